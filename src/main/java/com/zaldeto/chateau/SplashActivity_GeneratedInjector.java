/*
 * ActivityC implements this so it can inject a SplashActivity's fields.
 */
package com.zaldeto.chateau;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
