/*
 * Declares one method that takes a PublishAnswerActivity to inject into.
 */
package com.zaldeto.zhihu.ui.answer;

public interface PublishAnswerActivity_GeneratedInjector
    {
    void injectPublishAnswerActivity(PublishAnswerActivity publishAnswerActivity);
}
