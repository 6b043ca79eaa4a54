package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.zaldeto.core.router.LoginInterceptorImpl;

import java.util.Map;

/**
 * The core module's interceptors, keyed by priority (lower runs first; each priority is unique).
 * LoginInterceptorImpl is the only one, so every navigation that is not a green channel passes it.
 */
public class ARouter$$Interceptors$$core implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptorImpl.class);
  }
}
