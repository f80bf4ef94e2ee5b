/*
 * Draws an external OES texture, such as a camera preview stream, as a full-screen quad through a
 * fragment shader chosen by Effect. createOESTextureObject makes the texture, init stores its id
 * and builds the vertex buffer, and drawTexture then renders each frame. On each draw applyEffect
 * rebuilds the GL program only when the effect changes, compiling both shaders, relinking and
 * refreshing the attribute and uniform locations. All methods issue GLES20 calls and need a
 * current GL context on the calling thread. The threshold sent to the shaders lives in the
 * companion, so every instance shares it.
 */
package io.fotoapparat.filters.camerapreview

import android.opengl.GLES11Ext
import android.opengl.GLES20
import io.fotoapparat.filters.Effect
import io.fotoapparat.filters.FragmentShader
import io.fotoapparat.filters.VertexShader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class TextureDrawer {
    /**
     * Stays -1 until init supplies the id from createOESTextureObject.
     */
    private var OESTextureId = -1
    private var aPositionLocation = -1
    private var aTextureCoordLocation = -1
    private var uTextureMatrixLocation = -1
    private var uTextureSamplerLocation = -1
    /**
     * Location of the THR_UNIFORM uniform in the current program.
     */
    private var threas = -1

    /**
     * Null until init; drawTexture draws nothing while it is null.
     */
    private var buffer: FloatBuffer? = null

    /**
     * -1 means no program has been linked yet, which forces the first applyEffect to build one.
     */
    var shaderProgram = -1
    /**
     * Changed only by applyEffect, after a program for the new effect has been linked.
     */
    var effect = Effect.UNSPECIFIED
        private set


    /**
     * Compiles and links only when the requested effect differs from the current one or no program
     * exists yet. UNSPECIFIED uses the NORMAL shader.
     */
    private fun applyEffect(effect: Effect) {
        // The program check makes the first call build a program even when the requested effect
        // equals the initial UNSPECIFIED.
        if (effect != this.effect || shaderProgram == -1) {
            when (effect) {
                Effect.NEGATIVE -> {
                    initProgram(FragmentShader.NEGATIVE)
                }
                Effect.SEPIA -> {
                    initProgram(FragmentShader.SEPIA)
                }
                Effect.BRIGHT -> {
                    initProgram(FragmentShader.BRIGHT)
                }
                Effect.MONOCHROME -> {
                    initProgram(FragmentShader.MONOCHROME)
                }
                Effect.CONTRAST -> {
                    initProgram(FragmentShader.CONTRAST)
                }
                Effect.BLACK_WHITE -> {
                    initProgram(FragmentShader.BLACK_WHITE)
                }
                Effect.BINARIZATION -> {
                    initProgram(FragmentShader.BINARIZATION)
                }
                Effect.PROTANOPIA -> {
                    initProgram(FragmentShader.PROTANOPIA)
                }
                Effect.SATURATION -> {
                    initProgram(FragmentShader.SATURATION)
                }
                Effect.VIBRANCE -> {
                    initProgram(FragmentShader.VIBRANCE)
                }
                Effect.LIGHT -> {
                    initProgram(FragmentShader.LIGHT)
                }
                Effect.NORMAL -> {
                    initProgram(FragmentShader.NORMAL)
                }
                Effect.UNSPECIFIED -> {
                    initProgram(FragmentShader.NORMAL)
                }
                Effect.PROTANOMALY -> {
                    initProgram(FragmentShader.PROTANOMALY)
                }
                Effect.DEUTERANOPIA -> {
                    initProgram(FragmentShader.DEUTERANOPIA)
                }
                Effect.DEUTERANOMALY -> {
                    initProgram(FragmentShader.DEUTERANOMALY)
                }
                Effect.TRITANOPIA -> {
                    initProgram(FragmentShader.TRITANOPIA)
                }
                Effect.TRIANOMALY -> {
                    initProgram(FragmentShader.TRIANOMALY)
                }
                Effect.ACHROMATOPSIA -> {
                    initProgram(FragmentShader.ACHROMATOPSIA)
                }
                Effect.ACHROMATOMALY -> {
                    initProgram(FragmentShader.ACHROMATOMALY)
                }
            }
            // Recorded only after initProgram returns, so if compiling or linking throws the old
            // effect stays recorded and the next draw retries.
            this.effect = effect
        }
    }


    /**
     * Locations are looked up by name after every relink because each program may place them
     * differently; a name the shader lacks yields -1, and GL ignores uniform updates to -1, so
     * shaders without a threshold still work.
     */
    private fun attachAttributes() {
        aPositionLocation = GLES20.glGetAttribLocation(shaderProgram, POSITION_ATTRIBUTE)
        aTextureCoordLocation = GLES20.glGetAttribLocation(shaderProgram, TEXTURE_COORD_ATTRIBUTE)
        uTextureMatrixLocation = GLES20.glGetUniformLocation(shaderProgram, TEXTURE_MATRIX_UNIFORM)
        uTextureSamplerLocation = GLES20.glGetUniformLocation(shaderProgram, TEXTURE_SAMPLER_UNIFORM)
        threas = GLES20.glGetUniformLocation(shaderProgram, THR_UNIFORM)
    }

    private fun createBuffer(): FloatBuffer {
        // A direct buffer in native byte order is needed for GL to read vertex data from native
        // memory; 24 floats take 24 * 4 = 96 bytes.
        return ByteBuffer.allocateDirect(vertexData.size * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().apply {
                    // Position is reset to 0 after filling so GL reads from the first vertex.
                    put(vertexData, 0, vertexData.size).position(0)
                }
    }

    private fun initProgram(fragmentShaderSource: String) {
        val verShader = loadShader(GLES20.GL_VERTEX_SHADER, VertexShader.DEFAULT)
        val fragShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource)
        // The previous program is deleted only after both new shaders have compiled, so a compile
        // failure leaves it in place.
        GLES20.glDeleteProgram(shaderProgram)
        shaderProgram = linkProgram(verShader, fragShader)
        attachAttributes()
    }

    /**
     * Links a vertex shader and a fragment shader together into an OpenGL
     * ES program. Returns the program reference.
     */
    private fun linkProgram(verShader: Int, fragShader: Int): Int {
        // Create a new program from the shaders and return its reference
        val program = GLES20.glCreateProgram()
        if (program == 0) {
            throw RuntimeException("Create Program Failed!" + GLES20.glGetError())
        }
        GLES20.glAttachShader(program, verShader)
        GLES20.glAttachShader(program, fragShader)
        GLES20.glLinkProgram(program)
        // Shaders can be deleted once linked; GL keeps them until the program that holds them goes
        // away.
        GLES20.glDeleteShader(verShader)
        GLES20.glDeleteShader(fragShader)
        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] != GLES20.GL_TRUE) {
            val log = GLES20.glGetProgramInfoLog(program)
            GLES20.glDeleteProgram(program)
            throw RuntimeException("Could not link program: " + log)
        }
        // The new program is made current here; drawTexture never selects it again and relies on
        // it staying current.
        GLES20.glUseProgram(program)
        return program

    }

    /**
     * Loads a shader from its source representation and returns a reference to
     * that shader in OpenGL ES.
     */
    private fun loadShader(type: Int, shaderSource: String): Int {
        val shader = GLES20.glCreateShader(type)
        if (shader == 0) {
            throw RuntimeException("Create Shader Failed!" + GLES20.glGetError())
        }
        GLES20.glShaderSource(shader, shaderSource)
        GLES20.glCompileShader(shader)
        val compileStatus = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
        // Zero means compilation failed; the exception carries the driver log and the shader
        // source for diagnosis.
        if (compileStatus[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw RuntimeException("Could not compile program: " + log + " | "
                    + shaderSource)
        }
        return shader
    }

    /**
     * Called once per frame with the texture transform matrix; the effect parameter may switch
     * shaders at any draw.
     */
    fun drawTexture(transformMatrix: FloatArray, effect: Effect) {
        buffer?.let {
            applyEffect(effect)
            // Set the active texture unit to texture unit 0.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            // Bind the texture to this unit.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, OESTextureId)
            // Tell the texture uniform sampler to use this texture in the shader by binding to texture unit 0.
            GLES20.glUniform1i(uTextureSamplerLocation, 0)
            // Sends the shared companion threshold on every draw, so a change to threash shows on
            // the next frame.
            GLES20.glUniform1f(threas, threash)

            // Pass in the texture transformation matrix.
            GLES20.glUniformMatrix4fv(uTextureMatrixLocation, 1, false, transformMatrix, 0)
            // Bind the data once for both the position and texture coordinates.
            it.position(0)
            GLES20.glEnableVertexAttribArray(aPositionLocation)
            // Each vertex spans 4 floats, a stride of 16 bytes; X and Y start at float 0.
            GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 16, it)
            // U and V start at float 2, so the second vertex's coordinates sit at floats 6 and 7.
            it.position(2)
            GLES20.glEnableVertexAttribArray(aTextureCoordLocation)
            GLES20.glVertexAttribPointer(aTextureCoordLocation, 2, GLES20.GL_FLOAT, false, 16, it)
            // Draw the quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6)
        }
    }

    /**
     * Must be called before drawTexture, with an id from createOESTextureObject.
     */
    fun init(OESTextureId: Int) {
        this.OESTextureId = OESTextureId
        buffer = createBuffer()
    }

    companion object {
        /**
         * Shared by every instance and read on each draw as the value of the THR_UNIFORM uniform.
         */
        var threash = 0.5f

        private const val POSITION_ATTRIBUTE = "aPosition"
        private const val TEXTURE_COORD_ATTRIBUTE = "aTextureCoordinate"
        private const val TEXTURE_MATRIX_UNIFORM = "uTextureMatrix"
        private const val TEXTURE_SAMPLER_UNIFORM = "uTextureSampler"
        private const val THR_UNIFORM = "thresh"
        /**
         * Two triangles covering clip space from -1 to 1, sharing the top-right and bottom-left
         * corners; texture V is 1 at the top and 0 at the bottom.
         */
        private val vertexData = floatArrayOf(  // X, Y, U, V
                1f, 1f, 1f, 1f, // top right
                -1f, 1f, 0f, 1f, // top left
                -1f, -1f, 0f, 0f,  // bottom left
                1f, 1f, 1f, 1f,    // top right
                -1f, -1f, 0f, 0f,  // bottom left
                1f, -1f, 1f, 0f    // bottom right
        )

        /**
         * Generates a texture name, binds it and sets its texture parameters
         * for later use.
         */
        fun createOESTextureObject(): Int {
            // The external OES target is the one used for camera and video streams, which cannot
            // be bound as an ordinary 2D texture.
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0])
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            // Clamp to edge is the only wrap mode external textures allow.
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
            // Unbinding leaves the target free, so later texture calls cannot change this texture
            // by accident.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
            return textures[0]
        }
    }
}
