/*
 * Callback base with empty hooks for a chosen province, city and area, or a cancel; subclasses
 * override either.
 */
package com.zaldeto.operation.cityjd.Interface;

import com.zaldeto.model.response.Child;
import com.zaldeto.model.response.ChildArea;
import com.zaldeto.model.response.CityEntity;

public abstract class OnCityItemClickListener {
    //选中地区回调
    public void onSelected(CityEntity province, Child city, ChildArea area) {

    }

    //取消
    public void onCancel() {

    }
}
