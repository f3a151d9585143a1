/*
 * Plain enum of eight permission categories, from notification to storage.
 */
package com.dormelin.weeye.view

enum class PermissionType {
    NOTIFICATION,
    BACKSTAGE,
    LOCATION,
    CAMERA,
    AUDIO,
    OVERLAY,
    SCAN,
    STORAGE,
}
