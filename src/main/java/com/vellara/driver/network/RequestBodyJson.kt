/*
 * Builds OkHttp request bodies from maps, beans or files. Most methods serialize with Gson and use
 * Constants.MEDIA_TYPE; one RSA-wraps the JSON, and one builds a multipart form for a file upload.
 * A single shared instance is reached through with(). The class keeps no state, so each call
 * creates its own Gson.
 */
package com.vellara.driver.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vellara.driver.config.Constants
import com.vellara.driver.model.BaseModel
import com.vellara.driver.util.EncryptUtils
import com.orhanobut.logger.Logger
import java.io.File
import java.net.URLEncoder
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestBodyJson {

        companion object {
            /**
             * As a Kotlin object this holder is initialized on first access, so the shared
             * instance is created when with() is first called.
             */
            object RequestBodyJSONData {
                val instance = RequestBodyJson()
            }

            fun with(): RequestBodyJson {
                return RequestBodyJSONData.instance
            }
        }

        fun getJSONRequestBody(jsonStr: Map<String, String>): RequestBody {
            // disableHtmlEscaping keeps characters such as <, > and = literal in the JSON. The Any
            // and bean overloads use a default Gson, which escapes them.
            val gson = GsonBuilder().disableHtmlEscaping().create()
            val json = gson.toJson(jsonStr)
            return json.toRequestBody(Constants.MEDIA_TYPE)
        }

    fun getJSONAnyRequestBody(jsonStr: Map<String, Any?>): RequestBody {
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json = gson.toJson(jsonStr)
        return json.toRequestBody(Constants.MEDIA_TYPE)
    }

    fun getJSONRequestBody(jsonStr: Any): RequestBody {
        val gson = Gson()
        val json = gson.toJson(jsonStr)
        return json.toRequestBody(Constants.MEDIA_TYPE)
    }

    fun getJSONRequestBodyEncodeRsa(jsonStr: Any): RequestBody {
        Logger.t(BaseModel.TAG).d("params==>" + Gson().toJson(jsonStr))
        // The argument is serialized twice, once for the log and once for encryption. The result
        // has the same {"body": ...} shape that PostParamsEncryptionInterceptor produces.
        val encodeParams = EncryptUtils.encodeRsa(Gson().toJson(jsonStr))
        val params = mapOf("body" to encodeParams)
        val json = Gson().toJson(params)
        return json.toRequestBody(Constants.MEDIA_TYPE)
    }

    fun getJSONRequestBodyForBean(t: Any):RequestBody{
        val gson = Gson()
        val json = gson.toJson(t)
        return json.toRequestBody(Constants.MEDIA_TYPE)
    }

    fun getJSONRequestBodyForFile(file: File, fileKey: String, keyValues: (Map<String, String>) -> Unit = {}): RequestBody {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part's filename is URL-encoded, so "my photo.jpg" is sent as "my+photo.jpg".
        val part = MultipartBody.Part.createFormData(fileKey, URLEncoder.encode(file.name, "utf-8"), requestBody)

        val args = HashMap<String, String>()
        // Extra text fields are whatever the keyValues callback puts into this map. With the
        // default empty lambda, only the file part is sent.
        keyValues(args)
        val buider = MultipartBody.Builder()
        buider.setType(MultipartBody.FORM)
        buider.addPart(part)
        args.forEach{
            buider.addFormDataPart(it.key,it.value)
        }
        return buider.build()
    }
}
