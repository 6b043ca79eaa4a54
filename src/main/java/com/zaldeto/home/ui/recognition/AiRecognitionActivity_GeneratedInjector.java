/*
 * Declares one hook that injects dependencies into an AiRecognitionActivity instance.
 */
package com.zaldeto.home.ui.recognition;

public interface AiRecognitionActivity_GeneratedInjector {
  void injectAiRecognitionActivity(AiRecognitionActivity aiRecognitionActivity);
}
