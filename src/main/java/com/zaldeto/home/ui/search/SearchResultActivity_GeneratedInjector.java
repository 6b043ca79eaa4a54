/*
 * Declares one hook that injects dependencies into a SearchResultActivity instance.
 */
package com.zaldeto.home.ui.search;

public interface SearchResultActivity_GeneratedInjector {
  void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}
