/*
 * Wraps one private SharedPreferences file named by PREF_NAME with static getters and setters for
 * booleans, strings and string sets. Each call fetches the preferences again through the given
 * Context. Every write goes through commit(), so it is written synchronously before the method
 * returns, and the boolean result of commit is dropped.
 */
package com.vellara.driver.util

import android.content.Context

object PrefUtils {
    const val PREF_NAME = "config"
    fun getBoolean(ctx: Context, key: String?, defaultBoolean: Boolean): Boolean {
        val sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sp.getBoolean(key, defaultBoolean)
    }

    fun setBoolean(ctx: Context, key: String?, value: Boolean) {
        val sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sp.edit().putBoolean(key, value).commit()
    }

    fun getString(ctx: Context, key: String?, defaultValue: String?): String? {
        val sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sp.getString(key, defaultValue)
    }

    fun setString(ctx: Context, key: String?, value: String?) {
        val sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sp.edit().putString(key, value).commit()
    }

    fun clear(ctx: Context) {
        val sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Clears every key in the "config" file, including keys written by code other than this
        // object.
        sp.edit().clear().commit()
    }

    /**
     * 删除特定key
     *
     * @param ctx context
     * @param key key名
     */
    fun removePreferenceKey(ctx: Context, key: String?) {
        val sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sp.edit().remove(key).commit()
    }

    fun getStringSetKey(ctx: Context, key: String, defVal: Set<String>): Set<String> {
        val sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // When the key is absent, getStringSet hands back defVal. The !! turns a null result into
        // an exception instead of returning it.
        return sp.getStringSet(key, defVal)!!
    }

    fun setStringSetKey(ctx: Context, key: String?, v: Set<String>?) {
        val sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sp.edit().putStringSet(key, v).commit()
    }
}
