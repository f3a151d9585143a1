/*
 * Renders planar YUV frames from three single-channel luminance textures, one per plane, and
 * converts them to RGB in the fragment shader after dewarping the coordinates. buildProgram must
 * run first on the GL thread because it creates the texture names that buildTextures uploads into
 * and drawFrame samples over a quad. The chroma planes are taken at half the luma width and
 * height.
 */
package com.dormelin.ppsplayer;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;

public class GLProgramYuv extends GLProgram {
    /**
     * U and V are stored around 0.5 and recentred to zero before mixing; a sample with y, u and v
     * all at 0.5 comes out grey (0.5, 0.5, 0.5).
     */
    private static final String FRAGMENT = "precision mediump float;\nvarying vec2 vTexCoord;\n"
            + "uniform sampler2D tex_y;\nuniform sampler2D tex_u;\nuniform sampler2D tex_v;\n" + FISH_EYE
            + "void main() {\n  vec2 t = dewarp(vTexCoord);\n  float y = texture2D(tex_y, t).r;\n"
            + "  float u = texture2D(tex_u, t).r - 0.5;\n  float v = texture2D(tex_v, t).r - 0.5;\n"
            + "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n}\n";
    private final int[] textures = new int[3];
    /**
     * Texture transform for drawQuad; the planes are plain 2D textures, so it stays the identity.
     */
    private final float[] identity = new float[16];

    public boolean isProgramBuilt() {
        return program > 0;
    }

    public void buildProgram() {
        program = buildProgram(VERTEX, FRAGMENT);
        GLES20.glGenTextures(3, textures, 0);
        Matrix.setIdentityM(identity, 0);
    }

    /**
     * Halving is integer division: a 1920x1080 frame uploads 960x540 chroma planes, and an odd
     * width of 1281 gives 640.
     */
    public void buildTextures(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        upload(0, y, width, height);
        upload(1, u, width / 2, height / 2);
        upload(2, v, width / 2, height / 2);
    }

    private void upload(int index, ByteBuffer data, int width, int height) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[index]);
        // Alignment 1 matches tightly packed rows whose byte width, such as 270, is not a multiple
        // of four.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, data);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    public void drawFrame(boolean enableRender, long timestamp) {
        if (program <= 0) {
            return;
        }
        GLES20.glUseProgram(program);
        String[] names = {"tex_y", "tex_u", "tex_v"};
        // Plane i is bound to texture unit i and its sampler is set to the same index, so tex_y
        // reads unit 0, tex_u unit 1 and tex_v unit 2.
        for (int i = 0; i < 3; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, names[i]), i);
        }
        bindFishEye(program);
        drawQuad(program, identity, textureBuffer);
        // The quad is drawn whatever enableRender is; the flag only gates drawTime.
        if (enableRender) {
            drawTime(timestamp);
        }
    }

    public int zoom2(float s, float width, float height) {
        return zoom(s, width, height);
    }

    public int move2(float x, float y, float width, float height) {
        return move(x, y, width, height);
    }

    @Override
    public void glDeleteProgram() {
        if (program > 0) {
            GLES20.glDeleteTextures(3, textures, 0);
        }
        super.glDeleteProgram();
    }
}
