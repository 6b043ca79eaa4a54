/*
 * Declares one method that takes a PublishArticleActivity to inject into.
 */
package com.zaldeto.zhihu.ui.article;

public interface PublishArticleActivity_GeneratedInjector
    {
    void injectPublishArticleActivity(PublishArticleActivity publishArticleActivity);
}
