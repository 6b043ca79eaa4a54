package com.zaldeto.zhihu.ui.draft;

/**
 * Hilt entry point that performs field injection on a DraftActivity. The activity component
 * implements it.
 */
public interface DraftActivity_GeneratedInjector {
  void injectDraftActivity(DraftActivity draftActivity);
}
