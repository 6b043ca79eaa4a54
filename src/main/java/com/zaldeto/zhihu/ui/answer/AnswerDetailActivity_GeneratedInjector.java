/*
 * Declares one method that takes an AnswerDetailActivity to inject into.
 */
package com.zaldeto.zhihu.ui.answer;

public interface AnswerDetailActivity_GeneratedInjector
    {
    void injectAnswerDetailActivity(AnswerDetailActivity answerDetailActivity);
}
