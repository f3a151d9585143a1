/*
 * Returns the texts decoded from QR codes that the WeChat detector finds in the bitmap.
 */
package com.elvifen.module_add_device.view

import android.graphics.Bitmap

import com.king.wechat.qrcode.WeChatQRCodeDetector

fun decodeQrCode(bitmap: Bitmap): List<String> {
    return WeChatQRCodeDetector.detectAndDecode(bitmap)
}
