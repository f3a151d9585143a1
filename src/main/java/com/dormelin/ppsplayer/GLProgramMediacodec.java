/*
 * Renders decoder output that arrives through a SurfaceTexture as an external OES texture, with
 * texture coordinates passed through the dewarp function in the fragment shader. A caller first
 * obtains the SurfaceTexture with createSurfaceTexture, then calls initTexture on the GL thread to
 * build the program and attach the texture. draw latches the newest frame on every call but only
 * draws it when asked. glDeleteProgram detaches and deletes the GL texture, while release frees
 * the SurfaceTexture itself.
 */
package com.dormelin.ppsplayer;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public class GLProgramMediacodec extends GLProgram {
    private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n"
            + "varying vec2 vTexCoord;\nuniform samplerExternalOES sTexture;\n" + FISH_EYE
            + "void main() {\n  gl_FragColor = texture2D(sTexture, dewarp(vTexCoord));\n}\n";
    /**
     * Quad corner coordinates in strip order, handed to drawQuad together with texMatrix.
     */
    private static final float[] OES_TEXTURE = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    private final java.nio.FloatBuffer oesTexture = floatBuffer(OES_TEXTURE);
    /**
     * Filled by getTransformMatrix on each draw; it maps the quad coordinates onto the valid
     * region of the latched frame.
     */
    private final float[] texMatrix = new float[16];
    private SurfaceTexture surfaceTexture;
    private int textureId;
    /**
     * Frame time in microseconds; it keeps the last non-zero value.
     */
    private long lastTimestamp;

    /**
     * Created in detached mode with no GL texture, so a producer can get it before any GL context
     * exists; later calls return the same instance.
     */
    public SurfaceTexture createSurfaceTexture() {
        if (surfaceTexture == null) {
            surfaceTexture = new SurfaceTexture(false);
        }
        return surfaceTexture;
    }

    public void initTexture() {
        program = buildProgram(VERTEX, FRAGMENT);
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        textureId = tex[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Attaching happens only here, so createSurfaceTexture must run before initTexture for
        // frames to reach textureId.
        if (surfaceTexture != null) {
            surfaceTexture.attachToGLContext(textureId);
        }
    }

    public void draw(boolean enableRender) {
        if (program <= 0 || surfaceTexture == null) {
            return;
        }
        // The frame is latched even when rendering is off, so the consumer keeps up with the
        // producer and the timestamp stays current.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        long timestamp = surfaceTexture.getTimestamp();
        // getTimestamp is in nanoseconds: a frame at 40,000,000 ns is stored as 40,000
        // microseconds, and a zero timestamp leaves the previous value.
        if (timestamp != 0) {
            lastTimestamp = timestamp / 1000;
        }
        if (!enableRender) {
            return;
        }
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        bindFishEye(program);
        drawQuad(program, texMatrix, oesTexture);
        drawTime(lastTimestamp);
    }

    public int zoom3(float s, float width, float height) {
        return zoom(s, width, height);
    }

    public int move3(float x, float y, float width, float height) {
        return move(x, y, width, height);
    }

    @Override
    public void glDeleteProgram() {
        if (program > 0) {
            // Detaching before the texture is deleted keeps the SurfaceTexture usable, so a later
            // initTexture can attach it to a new texture.
            if (surfaceTexture != null) {
                surfaceTexture.detachFromGLContext();
            }
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        super.glDeleteProgram();
    }

    public void release() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }
}
