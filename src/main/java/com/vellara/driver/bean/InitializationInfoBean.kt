/*
 * Response model for initialization info: nullable data holds brand, company, address, logo and
 * banner strings plus gender and a withdrawal agreement version.
 */
package com.vellara.driver.bean

class InitializationInfoBean : ResponseBean() {

    var data: Data? = null

    /**
     * Only gender and withdrawalAgreementVersion lack defaults and must be passed;
     * withdrawalAgreementVersion alone cannot be null.
     */
    data class Data(
        val banner: String? = "",
        val brandName: String? = "",
        val commAddress: String? = "",
        val companyName: String? = "",
        val companyPhone: String? = "",
        val companyPhoneAreaCode: String? = "",
        val defaultAreaCode: String? = "",
        val defaultBanner: String? = "",
        val driverAppName: String? = "",
        val driverLogoUrl: String? = "",
        val gender: Int?,
        val headName: String? = "",
        val logoUrl: String? = "",
        val officedAddress: String? = "",
        val registeredAddress: String? = "",
        val serviceOnline: String? = "",
        val withdrawalAgreementVersion: Int
    )
}
