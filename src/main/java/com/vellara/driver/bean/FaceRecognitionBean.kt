/*
 * Face-comparison response: Data says whether a comparison is needed and carries the parameters
 * for it.
 */
package com.vellara.driver.bean

/**
 * 获取人脸对比的保持
 */
class FaceRecognitionBean : ResponseBean() {
    /**
     * data has a public setter here, not a private one.
     */
    var data: Data? = null

    /**
     * needFaceRecognition is nullable and defaults to false; faceParam has no default, so it must
     * be passed whenever Data is constructed.
     */
    data class Data(
        /// <summary>
        /// 是否需要人脸相似度比对
        /// </summary>
        var needFaceRecognition: Boolean? = false,
        val faceParam: FaceParamBean?
    )

    // 定义 FaceParamBean 类
    data class FaceParamBean(
        val faceId: String?,
        val nonce: String?,
        val orderNo: String?,
        val sign: String?,
        val userId: String?
    )

}
