/*
 * Receives the push token on success, or an error signal that carries no details.
 */
package com.fenrofen.base.push;

public interface FcmTokenCallback {
  void onSuccess(String token);
  void onError();
}
