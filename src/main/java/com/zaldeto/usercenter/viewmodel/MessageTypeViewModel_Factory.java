package com.zaldeto.usercenter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageTypeViewModel_Factory implements Factory<MessageTypeViewModel> {
  @Override
  public MessageTypeViewModel get() {
    return newInstance();
  }

  public static MessageTypeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageTypeViewModel newInstance() {
    return new MessageTypeViewModel();
  }

  private static final class InstanceHolder {
    private static final MessageTypeViewModel_Factory INSTANCE = new MessageTypeViewModel_Factory();
  }
}
