package com.dormelin.weeye.view.activity.debug

/**
 * The debug screen's model; its data comes through DebugViewModel.
 */
class DebugModel
