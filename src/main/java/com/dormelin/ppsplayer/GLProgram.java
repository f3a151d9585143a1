/*
 * Base for OpenGL ES 2.0 renderers. It shares a vertex shader and a fish-eye dewarp snippet, links
 * programs, and keeps pan, zoom and rotation state that mvpMatrix turns into the matrix drawQuad
 * uploads. zoom and move only change that state, which takes effect on the next draw. bindFishEye
 * and drawQuad need the caller's program in use, while drawTime switches to its own program. Every
 * GL call needs the context current on the calling thread.
 */
package com.dormelin.ppsplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

abstract class GLProgram {
    /**
     * drawTime feeds identity to both matrices, so its text ignores pan, zoom and rotation.
     */
    static final String VERTEX = "uniform mat4 uMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTexCoord;\n"
            + "varying vec2 vTexCoord;\nvoid main() {\n  gl_Position = uMatrix * aPosition;\n  vTexCoord = (uTexMatrix * aTexCoord).xy;\n}\n";
    /**
     * Declares only uniforms and a dewarp function, which a fragment shader must include and call
     * itself. dewarp maps t from [0,1] to [-1,1], bends the radius through atan(rr)/(pi/4), and
     * scales the result by uFish.z*0.7071 about uFish.xy. With x=y=r=0.5, t=(1,0.5) gives theta 1
     * and returns (0.854,0.5). The rr guard avoids dividing by zero at the centre.
     */
    static final String FISH_EYE = "uniform int uFishEye;\nuniform vec3 uFish;\nvec2 dewarp(vec2 t) {\n"
            + "  if (uFishEye == 0) return t;\n  vec2 p = t * 2.0 - 1.0;\n  float rr = length(p);\n  if (rr < 0.0001) return uFish.xy;\n"
            + "  float theta = atan(rr) / 0.7853982;\n  return uFish.xy + p / rr * theta * uFish.z * 0.7071;\n}\n";
    private static final String TEXT_FRAGMENT = "precision mediump float;\nvarying vec2 vTexCoord;\nuniform sampler2D uTex;\n"
            + "void main() {\n  gl_FragColor = texture2D(uTex, vTexCoord);\n}\n";
    private static final float[] SQUARE = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * SQUARE is a full-viewport quad in triangle-strip order. TEXTURE gives the quad's bottom
     * vertices v=1, so a Bitmap uploaded with row 0 at v=0 appears upright.
     */
    private static final float[] TEXTURE = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    public int program;
    public boolean draw_flag = true;
    public boolean enableFishEye;
    public FishEyePramsTranslator fishEyeParams;
    public int screenWidth;
    public int screenHeight;

    final FloatBuffer vertexBuffer = floatBuffer(SQUARE);
    final FloatBuffer textureBuffer = floatBuffer(TEXTURE);
    final float[] matrix = new float[16];
    private float scale = 1f;
    private float transX;
    private float transY;
    private int rotation;
    private boolean drawTime;
    private TimestampTranslator translator;
    private int textProgram;
    private int textTexture;
    private String lastText;

    /**
     * GL reads vertex data from native memory, so the buffer is direct, in native byte order, 4
     * bytes per float, and rewound to 0.
     */
    static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /**
     * Shaders are deleted right after linking, and GL frees them along with the program. Compile
     * status is never read, so a compile error shows up as a link failure, which is logged and
     * returned as 0.
     */
    static int buildProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] != GLES20.GL_TRUE) {
            fenrofenLog.getInstance().e("GLProgram", "link: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setFishParams(FishEyePramsTranslator params) {
        fishEyeParams = params;
    }

    public void enableDrawTime(boolean on, TimestampTranslator translator) {
        drawTime = on;
        this.translator = translator;
    }

    /**
     * width and height are ignored. An s of 5 clamps to 4, and the pan is re-clamped because a
     * smaller zoom allows less pan. Always returns 0.
     */
    int zoom(float s, float width, float height) {
        scale = Math.max(1f, Math.min(4f, s));
        clampTranslate();
        return 0;
    }

    /**
     * Converts a pixel drag into device units, where the view spans 2: x=250 on a width of 1000
     * shifts transX by -0.5. y is added because screen y grows downward. Non-positive sizes return
     * -1 before any division.
     */
    int move(float x, float y, float width, float height) {
        if (width <= 0 || height <= 0) {
            return -1;
        }
        transX -= x / width * 2f;
        transY += y / height * 2f;
        clampTranslate();
        return 0;
    }

    /**
     * The scaled quad spans plus or minus scale, so a pan of at most scale-1 keeps its edges at or
     * beyond the view edges. At scale 1 no pan is allowed; at scale 2.5 the pan can reach 1.5.
     */
    private void clampTranslate() {
        float limit = scale - 1f;
        transX = Math.max(-limit, Math.min(limit, transX));
        transY = Math.max(-limit, Math.min(limit, transY));
    }

    /**
     * Vertices are rotated by -rotation degrees, then scaled, then translated. With fish-eye
     * active the scale is multiplied by getZoom()/3.5, so a zoom of 3.5 leaves it unchanged. The
     * shared matrix array is overwritten on every call.
     */
    float[] mvpMatrix() {
        Matrix.setIdentityM(matrix, 0);
        Matrix.translateM(matrix, 0, transX, transY, 0f);
        float s = enableFishEye && draw_flag && fishEyeParams != null ? scale * fishEyeParams.getZoom() / 3.5f : scale;
        Matrix.scaleM(matrix, 0, s, s, 1f);
        Matrix.rotateM(matrix, 0, -rotation, 0f, 0f, 1f);
        return matrix;
    }

    /**
     * glUniform writes to whichever program is in use, so call this after glUseProgram(program).
     * uFish is set only when dewarping is on.
     */
    void bindFishEye(int program) {
        boolean on = enableFishEye && draw_flag && fishEyeParams != null && fishEyeParams.getParams() != null;
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uFishEye"), on ? 1 : 0);
        if (on) {
            FishEyeParams p = fishEyeParams.getParams();
            GLES20.glUniform3f(GLES20.glGetUniformLocation(program, "uFish"), p.x, p.y, p.r);
        }
    }

    /**
     * Needs program in use and its texture bound. The stride of 8 is two floats per vertex, and
     * the attributes are disabled afterwards so later draws do not inherit them.
     */
    void drawQuad(int program, float[] texMatrix, FloatBuffer texCoords) {
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, mvpMatrix(), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, texCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    /**
     * Returns early when disabled, without a translator, or when the translator gives null. The
     * text bitmap is redrawn and uploaded only when the string changes. textProgram is left in
     * use, so the caller must bind its own program again before its next draw.
     */
    void drawTime(long timestamp) {
        if (!drawTime || translator == null) {
            return;
        }
        String text = translator.translate2string(timestamp);
        if (text == null) {
            return;
        }
        if (textProgram == 0) {
            textProgram = buildProgram(VERTEX, TEXT_FRAGMENT);
            int[] tex = new int[1];
            GLES20.glGenTextures(1, tex, 0);
            textTexture = tex[0];
            lastText = null;
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textTexture);
        if (!text.equals(lastText)) {
            Bitmap bitmap = Bitmap.createBitmap(512, 64, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(40);
            paint.setShadowLayer(2, 1, 1, Color.BLACK);
            new Canvas(bitmap).drawText(text, 8, 46, paint);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            bitmap.recycle();
            lastText = text;
        }
        int[] viewport = new int[4];
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        // Restricts drawing to the left half of the top tenth of the viewport: a viewport of
        // 0,0,1080,1920 becomes 0,1728,540,192. The full viewport is restored at the end.
        GLES20.glViewport(viewport[0], viewport[1] + viewport[3] - viewport[3] / 10, viewport[2] / 2, viewport[3] / 10);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glUseProgram(textProgram);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(textProgram, "uTex"), 0);
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        int position = GLES20.glGetAttribLocation(textProgram, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(textProgram, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(textProgram, "uMatrix"), 1, false, identity, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(textProgram, "uTexMatrix"), 1, false, identity, 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
    }

    /**
     * Resetting both handles to 0 makes drawTime rebuild its program and texture on next use.
     */
    public void glDeleteProgram() {
        if (program > 0) {
            GLES20.glDeleteProgram(program);
        }
        program = 0;
        if (textProgram > 0) {
            GLES20.glDeleteProgram(textProgram);
            GLES20.glDeleteTextures(1, new int[]{textTexture}, 0);
        }
        textProgram = 0;
    }

    /**
     * glReadPixels returns rows bottom-up as bytes R,G,B,A. On a little-endian device each int
     * reads as 0xAABBGGRR, so the loop flips the rows and swaps red and blue into Bitmap's ARGB
     * order.
     */
    public Bitmap createBitmapFromGLSurface(int x, int y, int w, int h, GL10 gl) {
        int[] pixels = new int[w * h];
        IntBuffer buffer = IntBuffer.wrap(pixels);
        buffer.position(0);
        gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer);
        int[] flipped = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int pixel = pixels[row * w + col];
                // For example, 0xFF0000FF keeps 0xFF000000 through the mask, moves red to
                // 0x00FF0000 and gets blue 0, giving 0xFFFF0000. The 0xff mask also discards bits
                // sign-extended by the shift.
                int blue = (pixel >> 16) & 0xff;
                int red = (pixel << 16) & 0x00ff0000;
                flipped[(h - row - 1) * w + col] = (pixel & 0xff00ff00) | red | blue;
            }
        }
        return Bitmap.createBitmap(flipped, w, h, Bitmap.Config.ARGB_8888);
    }
}
