package com.vellara.driver.viewmodel

/** The login screen's steps: phone number, then SMS code. */
enum class LoginStep { LOGIN_STEP_ONE, LOGIN_STEP_TWO }
