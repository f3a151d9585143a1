package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.VoiceChatModule;
import com.dormelin.weeye.view.fragment.VoiceChatFragment;

import dagger.internal.Preconditions;

/**
 * VoiceChatFragment has no injected members, so inject() does nothing and no module instance is
 * kept.
 */
public final class DaggerVoiceChatComponent implements VoiceChatComponent {
  private DaggerVoiceChatComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() and needs no setup.
   */
  public static VoiceChatComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(VoiceChatFragment voiceChatFragment) {
    // No members are injected.
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder voiceChatModule(VoiceChatModule voiceChatModule) {
      // The module is thrown away, but null still throws NullPointerException.
      Preconditions.checkNotNull(voiceChatModule);
      return this;
    }

    public VoiceChatComponent build() {
      return new DaggerVoiceChatComponent();
    }
  }
}
