/*
 * Declares the single hook through which a dependency component injects fields into a
 * MyAttentionActivity.
 */
package com.zaldeto.home.ui.attention;

public interface MyAttentionActivity_GeneratedInjector {
  void injectMyAttentionActivity(MyAttentionActivity myAttentionActivity);
}
