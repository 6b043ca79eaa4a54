/*
 * Declares one method that takes an ArticleDetailActivity to inject into.
 */
package com.zaldeto.zhihu.ui.article;

public interface ArticleDetailActivity_GeneratedInjector
    {
    void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity);
}
