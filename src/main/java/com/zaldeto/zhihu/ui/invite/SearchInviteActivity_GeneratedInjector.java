package com.zaldeto.zhihu.ui.invite;

/**
 * Hilt entry point that performs field injection on a SearchInviteActivity. The activity component
 * implements it.
 */
public interface SearchInviteActivity_GeneratedInjector {
  void injectSearchInviteActivity(SearchInviteActivity searchInviteActivity);
}
