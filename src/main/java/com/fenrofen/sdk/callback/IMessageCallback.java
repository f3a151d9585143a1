/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.fenrofen.sdk.callback;

public interface IMessageCallback {
}
