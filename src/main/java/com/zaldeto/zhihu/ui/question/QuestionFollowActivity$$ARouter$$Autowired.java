/*
 * Copies the question id from the launching intent's extras into QuestionFollowActivity's field
 * under the key "PARAMETER_ID", passing the field's current value as the fallback; with no extras
 * bundle the field is left untouched.
 */
package com.zaldeto.zhihu.ui.question;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionFollowActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a QuestionFollowActivity, or the cast throws.
        QuestionFollowActivity substitute = (QuestionFollowActivity) target;
        Bundle bundle = substitute.getIntent().getExtras();
        if (null != bundle) {
            substitute.mQuestionId = bundle.getString("PARAMETER_ID", substitute.mQuestionId);
        }
    }
}
