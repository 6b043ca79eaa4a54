package com.zaldeto.home;

/**
 * Hilt entry point that performs field injection on a HomePageFragment. The fragment component
 * implements it.
 */
public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
