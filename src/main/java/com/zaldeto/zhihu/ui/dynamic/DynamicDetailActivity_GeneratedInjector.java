package com.zaldeto.zhihu.ui.dynamic;

/**
 * Hilt entry point that performs field injection on a DynamicDetailActivity. The activity component
 * implements it.
 */
public interface DynamicDetailActivity_GeneratedInjector {
  void injectDynamicDetailActivity(DynamicDetailActivity dynamicDetailActivity);
}
