/*
 * Wraps one target object of varying kind behind a single class, where the integer type field
 * decides how each callback or helper treats that target. Each constructor sets type and target as
 * a pair. Callbacks such as handleResult, handlePermissionResult, onDistrictSelected and
 * onBackClick cast target to the kind their type expects, so a holder must be built with the
 * matching pair before they run. setPublicKey replaces target with a decoded RSA key that
 * rsaEncrypt then uses, while lock and unlock forward to a Lock target.
 */
package app.wrapper

import android.app.Activity
import android.util.Base64
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import app.permission.PermissionCallback
import com.amap.api.maps.model.Polygon
import com.vellara.driver.R
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.ui.DistrictSelectActivity
import com.vellara.driver.ui.adapter.DistrictSelectListener
import com.vellara.driver.ui.google.CommonGoogleNaviActivity
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.toolbar.toolbarImp.ToolbarBackListener
import kotlinx.coroutines.CompletableDeferred
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Stack
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.Lock
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * 多态支撑的类型
 */
open class MultiTypeHolder : DistrictSelectListener, PermissionCallback, ToolbarBackListener {

    /**
     * Held object. Its runtime class depends on the constructor used or on a later setPublicKey
     * call, and every cast below relies on it matching type.
     */
    @JvmField
    var target: Any? = null

    /**
     * Selector fixed at construction. The when branches in the permission callbacks and in
     * toString read it.
     */
    @JvmField
    val type: Int

    constructor(type: Int) {
        this.type = type
        // Types 26, 28 and 29 start with empty collections: a Stack, an insertion-ordered
        // LinkedHashSet and a HashSet. Any other value, for example 6 or 15, gets an AtomicInteger
        // at zero.
        this.target = when (type) {
            26 -> Stack<Any>()

            28 -> LinkedHashSet<Any>()

            29 -> HashSet<Any>()

            else -> AtomicInteger(0)
        }
    }

    /**
     * Leaves target null, so it must be assigned through the public field or setPublicKey before
     * any method that casts it.
     */
    constructor(type: Int, ignored: Boolean) {
        this.type = type
    }

    /**
     * The caller supplies both values, and nothing here checks that target suits type.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 6, holding an AtomicBoolean seeded with locked.
     */
    constructor(locked: Boolean) {
        target = AtomicBoolean(locked)
        type = 6
    }

    /**
     * Only the insets controller is stored.
     */
    constructor(insetsController: WindowInsetsController?) {
        type = 4
        target = insetsController
    }

    constructor(contentInsets: ContentInfo) {
        target = contentInsets
        type = 3
    }

    /**
     * Type 10, which keeps only the UUID as target.
     */
    constructor(target: UUID?, kind: Int, bs: ByteArray?, uuids: Array<UUID?>?) {
        type = 10
        this.target = target
    }

    /**
     * The view whose window the keyboard belongs to is stored; type 4 as above.
     */
    constructor(view: View?) {
        type = 4
        target = view
    }

    /**
     * Type 21, used by lock and unlock below.
     */
    constructor(lock: Lock) {
        type = 21
        target = lock
    }

    /**
     * Decodes key from Base64 into X.509 SubjectPublicKeyInfo bytes and stores the RSA public key
     * in target, overwriting the previous target. Algorithm, key-spec and null failures are
     * rethrown unchecked.
     */
    fun setPublicKey(key: String?) {
        try {
            val keyBytes: ByteArray = Base64.decode(key, Base64.DEFAULT)
            target = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
                    as RSAPublicKey
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            throw RuntimeException(e)
        } catch (e: NullPointerException) {
            throw RuntimeException(e)
        }
    }

    @Throws(Exception::class)
    fun rsaEncrypt(message: ByteArray?): ByteArray {
        // Throws a checked Exception while no key is held, so setPublicKey must run first.
        if (target as RSAPublicKey? == null) {
            throw Exception("加密公钥为空, 请设置")
        } else {
            return try {
                // PKCS#1 v1.5 padding limits message to the key size in bytes minus 11. For a
                // 2048-bit key that is 245 bytes, and the output is 256 bytes. Longer input raises
                // IllegalBlockSizeException, which is rethrown unchecked.
                val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, target as RSAPublicKey)
                cipher.doFinal(message)
            } catch (e: NoSuchAlgorithmException) {
                throw java.lang.RuntimeException(e)
            } catch (e: NoSuchPaddingException) {
                throw java.lang.RuntimeException(e)
            } catch (e: InvalidKeyException) {
                throw java.lang.RuntimeException(e)
            } catch (e: IllegalBlockSizeException) {
                throw java.lang.RuntimeException(e)
            } catch (e: BadPaddingException) {
                throw java.lang.RuntimeException(e)
            }
        }
    }

    /**
     * Type 17 handles this callback as a failure: it shows a toast and completes its deferred with
     * false. Type 15 ignores it, and other types forward it to a wrapped PermissionCallback.
     */
    override fun handleResult(datas: ArrayList<String>, isGranted: Boolean) {
        when (type) {
            17 -> {
                CommonHelper.showToast(R.string.common_permission_fail_hint)
                (target as CompletableDeferred<Boolean>).complete(false)
            }

            15 -> {}
            else -> (target as PermissionCallback).handleResult(
                datas,
                isGranted
            )
        }
    }

    /**
     * Type 15 starts navigation on the held activity and then the location service, only when
     * granted. Type 17 completes its deferred with the grant result and starts the location
     * service only after true. Other types delegate.
     */
    override fun handlePermissionResult(datas: ArrayList<String>, isGranted: Boolean) {
        when (type) {
            15 -> if (isGranted) {
                (target as CommonGoogleNaviActivity).initNavigator()
                ServiceManager.startLocationService()
            }

            17 -> if (!isGranted) {
                CommonHelper.showToast(R.string.common_permission_fail_hint)
                (target as CompletableDeferred<Boolean>).complete(false)
            } else {
                (target as CompletableDeferred<Boolean>).complete(true)
                ServiceManager.startLocationService()
            }

            else -> (target as PermissionCallback).handlePermissionResult(
                datas,
                isGranted
            )
        }
    }

    /**
     * Pair each lock with an unlock on the same holder; both need a Lock target.
     */
    fun lock() {
        (target as Lock).lock()
    }

    /**
     * Toggles a district for a DistrictSelectActivity target. An unselected district with no
     * outline data asks the view model to load it by adCode and stays unselected. One that has
     * outlines is marked selected, drawn, refreshed in the list and toggled in the view model.
     */
    override fun onDistrictSelected(district: DistrictBean, position: Int) {
        val activity = target as DistrictSelectActivity
        if (!district.selected) {
            val polyLineDTOList = district.polyLineDTOList
            if (polyLineDTOList == null || polyLineDTOList.isEmpty()) {
                activity.viewModel.loadDistrictsByAdCode(district.adCode)
            } else {
                district.selected = true
                DistrictSelectActivity.loadDistricts(activity, district.polyLineDTOList, district.adCode)
                activity.mDistrictListAdapter.notifyItemChanged(position)
                activity.viewModel.toggleDistrict(district)
            }
        } else {
            // Deselect path: removes each cached polygon from the map and drops the cache entry.
            // It then refreshes the row and toggles the view model even when nothing was cached.
            district.selected = false
            val adCode = district.adCode
            val polygonMap = activity.districtCache
            val polygons = polygonMap[adCode] as List<Polygon>?
            if (polygons != null) {
                for (polygon in polygons) {
                    polygon.remove()
                }
                polygonMap.remove(adCode)
            }
            activity.mDistrictListAdapter.notifyItemChanged(position)
            activity.viewModel.toggleDistrict(district)
        }
    }

    /** Type 14: the toolbar's back button closes the activity held in target. */
    override fun onBackClick() {
        (target as Activity).finish()
    }

    /**
     * Releases the lock taken through lock() on this same holder.
     */
    fun unlock() {
        (target as Lock).unlock()
    }

    /**
     * Type 3 adds its target to the text; other types use the default.
     */
    override fun toString(): String {
        return when (type) {
            3 -> "ContentInfoCompat{" + (target as ContentInfo?) + "}"
            else -> super.toString()
        }
    }
}
