/*
 * ActivityC implements this so it can inject a MainActivity's fields.
 */
package com.zaldeto.chateau;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
