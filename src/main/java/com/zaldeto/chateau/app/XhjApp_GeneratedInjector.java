/*
 * SingletonC implements this so the application component can inject XhjApp.
 */
package com.zaldeto.chateau.app;

public interface XhjApp_GeneratedInjector {
  void injectXhjApp(XhjApp xhjApp);
}
