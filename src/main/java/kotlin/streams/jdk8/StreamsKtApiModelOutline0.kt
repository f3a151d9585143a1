/*
 * Holds stateless static helpers that each wrap one call: registering a broadcast receiver on an
 * MQTT service with flags, reading a class-keyed cache, and creating file-system exceptions or a
 * new CompletableFuture.
 */
package kotlin.streams.jdk8

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter

import java.nio.file.FileSystemException
import java.nio.file.NoSuchFileException
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

import org.eclipse.paho.android.service.MqttService

object StreamsKtApiModelOutline0 {
    @JvmStatic
    fun registerMqttReceiver(
        service: MqttService,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        flags: Int
    ): Intent? {
        // The returned Intent is the matching sticky broadcast, or null if there is none.
        return service.registerReceiver(receiver, filter, flags)
    }

    @JvmStatic
    fun getCachedValue(cache: `ClassValueCtorCache$cache$1`?, type: Class<*>?): Any? {
        // The !! throws NullPointerException when cache is null.
        return cache!![type]
    }

    @JvmStatic
    fun newFileSystemException(
        file: String?,
        other: String?,
        reason: String?
    ): FileSystemException? {
        // The three strings become the exception's file, other file and reason, and any of them
        // may be null.
        return java.nio.file.FileSystemException(file, other, reason)
    }

    @JvmStatic
    fun newNoSuchFileException(
        file: String?,
        other: String?,
        reason: String?
    ): NoSuchFileException? {
        return java.nio.file.NoSuchFileException(file, other, reason)
    }

    @JvmStatic
    fun newCompletableFuture(): CompletableFuture<Any?>? {
        // Each call returns a new, incomplete future that the caller must complete.
        return CompletableFuture<Any?>()
    }

    // Intentionally empty.
    @JvmStatic
    fun asListenableFuture() {}
}
