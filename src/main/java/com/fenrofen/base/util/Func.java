package com.fenrofen.base.util;

/**
 * A piece of work run later, e.g. once permissions are answered.
 */
public abstract class Func {

    protected abstract void call();
}
