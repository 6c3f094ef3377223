/*
 * Rotates a 4x4 texture matrix by a degree angle around the z axis, pivoting on the texture center
 * (0.5, 0.5).
 */
package com.meta.wearable.dat.mockdevice.internal.camera.mediastream

import android.opengl.Matrix

object RotationMath {
  fun computeTextureMatrix(rotationDegrees: Int, stMatrix: FloatArray): FloatArray {
    require(stMatrix.size == 16) { "stMatrix must be a 4x4 matrix (16 floats)" }

    if (rotationDegrees == 0) {
      // Zero returns the caller's own array; any other angle returns a new array with the rotation
      // applied after stMatrix.
      return stMatrix
    }

    val rotation = FloatArray(16)
    Matrix.setIdentityM(rotation, 0)

    Matrix.translateM(rotation, 0, 0.5f, 0.5f, 0f)
    Matrix.rotateM(rotation, 0, rotationDegrees.toFloat(), 0f, 0f, 1f)
    Matrix.translateM(rotation, 0, -0.5f, -0.5f, 0f)

    val result = FloatArray(16)
    Matrix.multiplyMM(result, 0, rotation, 0, stMatrix, 0)
    return result
  }
}
