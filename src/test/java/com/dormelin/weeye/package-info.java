/** The job tests draw as a phone does (native graphics), so that the tap helpers measure real text and save real screenshots. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.dormelin.weeye;

import org.robolectric.annotation.GraphicsMode;
