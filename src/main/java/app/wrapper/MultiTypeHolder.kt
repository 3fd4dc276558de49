package app.wrapper

import android.content.ClipData
import android.content.res.Resources
import android.os.Build
import android.util.Base64
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import androidx.core.view.C
import androidx.core.view.c_2
import androidx.core.view.f_2
import androidx.media3.common.ParserException
import androidx.media3.common.g_2
import app.bytes.Checks
import app.common.Strings
import app.config.ConfigBuilder
import app.core.DispatchTask2
import app.countdown.CountdownCallback
import app.declarations.DeclarationVisitor
import app.declarations.FunctionDeclaration
import app.descriptors.ClassDescriptor
import app.descriptors.ConstructorDescriptor
import app.descriptors.GetterDescriptor
import app.descriptors.ModuleDescriptor
import app.descriptors.PackageFragmentDescriptor
import app.descriptors.PackageViewDescriptor
import app.descriptors.PropertyDescriptor
import app.descriptors.ScriptDescriptor
import app.descriptors.SetterDescriptor
import app.descriptors.TypeAliasDescriptor
import app.descriptors.TypeParameterDescriptor
import app.descriptors.ValueParameterDescriptor
import app.drawable.LazyDrawableResource
import app.extractor.CryptoInfo
import app.extractor.ExtractorInput
import app.extractor.UnseekableMap
import app.face2.CountdownPage
import app.face2.FaceDetectView
import app.fragments.ManagerFragment
import app.fragments.TreeNode
import app.lists.GrowableList
import app.liveness.FaceSdkManager
import app.locks.SimpleLock
import app.options.TranscodeOptions
import app.permission.PermissionCallback
import app.reflection.DeclarationContainer
import app.reflection.FunctionImpl
import app.reflection.MutableProperty0
import app.reflection.MutableProperty1
import app.reflection.MutableProperty2
import app.reflection.Property0
import app.reflection.Property1
import app.reflection.Property2
import app.reflection.ReflectionError
import app.resource.ResourceHandle
import app.timer.TimerListener
import app.transcode.Transcoder
import app.verify.VerifyResult
import com.amap.api.col._3nsl.u3
import com.amap.api.maps.model.Polygon
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.ui.DistrictSelectActivity
import com.vellara.driver.ui.adapter.DistrictSelectListener
import com.vellara.driver.ui.google.CommonGoogleNaviActivity
import com.vellara.driver.util.CommonHelper
import com.tencent.cloud.huiyansdkface.okhttp3.L_2
import kotlinx.coroutines.CompletableDeferred
import kotlin.reflect.jvm.internal.impl.protobuf.I
import kotlin.reflect.jvm.internal.impl.protobuf.e_2
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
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
open class MultiTypeHolder : f_2, DistrictSelectListener, PermissionCallback, SimpleLock, CountdownCallback,
    TimerListener, Transcoder, TreeNode, DeclarationVisitor {

    /**
     * Its runtime class is fixed by type. Methods cast it without checking, so calling a method
     * meant for another type throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    @JvmField
    val type: Int

    /**
     * The default target depends on type; any type not listed gets AtomicInteger(0).
     */
    constructor(type: Int) {
        this.type = type
        this.target = when (type) {
            26 -> Stack<Any>()

            28 -> LinkedHashSet<Any>()

            8 -> u3(8)

            29 -> HashSet<Any>()

            else -> AtomicInteger(0)
        }
    }

    /**
     * target stays null here, so methods that cast it to a non-null type fail until it is
     * assigned.
     */
    constructor(type: Int, ignored: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * The values are copied into a new map and wrapped as unmodifiable. Later changes to source
     * are not seen, and the map can't be changed through this holder.
     */
    constructor(source: ConfigBuilder) {
        type = 11
        target = Collections.unmodifiableMap(
            HashMap(
                source.values
            )
        )
    }

    constructor(locked: Boolean) {
        target = AtomicBoolean(locked)
        type = 6
    }

    /**
     * The view passed to C is null; only the insets controller is stored.
     */
    constructor(insetsController: WindowInsetsController?) {
        type = 4
        val controller = C(
            null,
            1
        )
        controller.p0 = insetsController
        target = controller
    }

    constructor(contentInsets: ContentInfo) {
        target = contentInsets
        type = 3
    }

    /**
     * kind, bs and uuids are not kept; only the UUID is stored.
     */
    constructor(target: UUID?, kind: Int, bs: ByteArray?, uuids: Array<UUID?>?) {
        type = 10
        this.target = target
    }

    /**
     * On API 30 and above, target is a C with the view in o0; below that it is a c_2. Both use
     * type 4.
     */
    constructor(view: View?) {
        type = 4
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = C(
                view, 1
            )
            controller.o0 = view
            controller
        } else {
            c_2(view, 1)
        }
    }

    constructor(container: DeclarationContainer) {
        type = 27
        target = container
    }

    constructor(lock: Lock) {
        type = 21
        target = lock
    }

    private fun discardResult(datas: ArrayList<String>, isGranted: Boolean) {}

    /**
     * Leaves, meaning values whose f() is true, are pushed onto the stack in target, with merging.
     * Any other node must be an I; it is split and its o0 then p0 halves are pushed recursively,
     * which keeps left-to-right order. Other types throw IllegalArgumentException.
     */
    fun pushByteString(byteString: e_2) {
        if (byteString.f()) {
            val size: Int = byteString.size()
            val minLengths: IntArray = I.t0
            // binarySearch returns the index when the size is found. Otherwise it returns
            // -(insertion point) - 1, which the branch below turns back into a non-negative index.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // If the top of the stack is shorter than the next threshold after this size, the new
            // piece is merged with it instead of pushed alone.
            val targetLen: Int = minLengths[depth + 1]
            val stack = target as Stack<e_2>
            if (!stack.isEmpty() && stack.peek().size() < targetLen) {
                val minLen: Int = minLengths[depth]
                var temp: e_2 = stack.pop()
                // Pieces shorter than minLen are folded together. Each popped piece becomes the
                // left side, so the original order is kept.
                while (!stack.isEmpty() && stack.peek().size() < minLen) {
                    val next: e_2 = stack.pop()
                    temp = I(next, temp)
                }
                // The new piece always goes on the right of what was gathered so far.
                var currentTree = I(temp, byteString)
                // Folding continues until the piece on top is at least the threshold that follows
                // the combined tree's k0, so larger pieces stay deeper in the stack.
                while (!stack.isEmpty()) {
                    val lengths: IntArray = I.t0
                    var treeDepth = Arrays.binarySearch(lengths, currentTree.k0)
                    if (treeDepth < 0) {
                        treeDepth++
                        treeDepth = -treeDepth - 1
                    }
                    treeDepth++
                    val limit = lengths[treeDepth]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left: e_2 = stack.pop()
                    currentTree = I(left, currentTree)
                }
                // The merged tree replaces everything popped. The return stops byteString from
                // also being pushed on its own.
                stack.push(currentTree)
                return
            }
            stack.push(byteString)
        } else {
            if (byteString !is I) {
                val className = byteString.javaClass.toString()
                val message =
                    StringBuilder(className.length + 49).append("Has a new type of ByteString been created? Found ")
                        .append(className).toString()
                throw IllegalArgumentException(message)
            }
            pushByteString(byteString.o0)
            pushByteString(byteString.p0)
        }
    }

    fun setPublicKey(key: String?) {
        try {
            // The key must be Base64 of an X.509-encoded RSA public key. Algorithm, key-spec and
            // null-pointer failures are all rethrown as RuntimeException.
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
        // When target is null this throws a checked Exception. A non-null target that isn't an
        // RSAPublicKey fails with ClassCastException.
        if (target as RSAPublicKey? == null) {
            throw Exception("加密公钥为空, 请设置")
        } else {
            return try {
                // PKCS#1 v1.5 padding limits the plaintext to the modulus size minus 11 bytes, so
                // a 2048-bit key takes at most 245 bytes. Longer input fails with
                // IllegalBlockSizeException, which is rethrown wrapped.
                val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, target as RSAPublicKey)
                // A new Cipher is created for every call, so no state is shared between
                // encryptions.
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

    fun forwardIndex(index: Int, enabled: Boolean) {
        val queue = target as u3
        if (enabled) {
            queue.e(index)
        }
    }

    /**
     * This synchronizes on the holder, so it only serializes removals that go through this
     * instance.
     */
    @Synchronized
    fun removeEntry(entry: L_2?) {
        (target as LinkedHashSet<Any?>).remove(entry)
    }

    /**
     * This runs at the start of an element and resets the state for that element id. Ids not
     * listed are ignored. extractorOutput must already be set.
     */
    @Throws(ParserException::class)
    fun parseSegmentElement(id: Int, elementId: Long, dataPosition: Long) {
        val media = target as StringFormatter
        Checks.checkStateNotNull(media.extractorOutput)
        when (id) {
            160 -> {
                media.blockHasReferenceBlock = false
                media.blockGroupDiscardPaddingNs = 0L
            }

            174 -> {
                // These are the defaults for any field no later element supplies. -1 and -1.0f
                // mark values that were not given.
                val track = Track()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                media.currentTrack = track
                // isWebm is copied from media when the track is created.
                track.isWebm = media.isWebm
            }

            187 -> media.seenClusterPositionForCurrentCuePoint = false
            19899 -> {
                media.seekEntryId = -1
                media.seekEntryPosition = -1L
            }

            20533 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.hasContentEncryption = true
            }

            21968 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.hasColorInfo = true
            }

            408125543 -> {
                val segmentContentPosition = media.segmentContentPosition
                // Only one segment is accepted. A second start at a different position throws,
                // while the same position is accepted again.
                if (segmentContentPosition != -1L && segmentContentPosition != elementId) {
                    throw ParserException.createForMalformedContainer(
                        "Multiple Segment elements not supported", null
                    )
                }
                media.segmentContentPosition = elementId
                media.segmentContentSize = dataPosition
            }

            475249515 -> {
                // Both lists are replaced, so entries from an earlier element of this id are
                // dropped.
                media.cueTimesUs = GrowableList(9, false)
                media.cueClusterPositions = GrowableList(9, false)
            }

            // The seek map is sent at most once. If cues can be sought and their position is
            // known, sending is deferred through seekForCues; otherwise an unseekable map with the
            // current duration is sent.
            524531317 -> if (!media.seekMapSent) {
                if (media.seekForCuesEnabled && media.cuesContentPosition != -1L) {
                    media.seekForCues = true
                } else {
                    media.extractorOutput.seekMap(UnseekableMap(media.durationUs))
                    media.seekMapSent = true
                }
            }
        }
    }

    /**
     * Constructors, getters and setters all become FunctionImpl through createBinding.
     */
    override fun visitConstructor(expr: ConstructorDescriptor?, data: Any?): Any? {
        return createBinding(expr, data)
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDescriptor?, data: Any?): Any? {
        return null
    }

    override fun createBinding(expr: FunctionDeclaration?, data: Any?): Any? {
        return FunctionImpl(
            target as DeclarationContainer?, expr)
    }

    /**
     * Dispatch and extension receivers are counted, from 0 to 2, to choose the arity; isVar
     * chooses the mutable variant.
     */
    override fun createProperty(qe: PropertyDescriptor, data: Any?): Any? {
        val receiverCount: Int =
            (if (qe.dispatchReceiver != null) 1 else 0
                    ) + (if (qe.extensionReceiver != null) 1 else 0)
        return if (qe.isVar) {
            when (receiverCount) {
                0 -> MutableProperty0(
                    target as DeclarationContainer?,
                    qe
                )

                1 -> MutableProperty1(
                    target as DeclarationContainer?,
                    qe
                )

                2 -> MutableProperty2(
                    target as DeclarationContainer?,
                    qe
                )

                else -> throw ReflectionError("Unsupported property: $qe")
            }
        } else {
            when (receiverCount) {
                0 -> Property0(
                    target as DeclarationContainer?, qe
                )
                1 -> Property1(
                    target as DeclarationContainer?, qe
                )
                2 -> Property2(
                    target as DeclarationContainer?, qe
                )
                else -> throw ReflectionError("Unsupported property: $qe")
            }
        }
    }

    /**
     * Type 17 shows a toast and completes the deferred with false. Type 15 ignores the result. Any
     * other type delegates to a PermissionCallback target.
     */
    override fun handleResult(datas: ArrayList<String>, isGranted: Boolean) {
        when (type) {
            17 -> {
                CommonHelper.showToast(Strings.common_permission_fail_hint)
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
     * Type 15 acts only on a grant. Type 17 completes the deferred with the grant result and
     * starts the service only when granted.
     */
    override fun handlePermissionResult(datas: ArrayList<String>, isGranted: Boolean) {
        when (type) {
            15 -> if (isGranted) {
                (target as CommonGoogleNaviActivity).onLocationPermissionGranted()
                ServiceManager.start()
            }

            17 -> if (!isGranted) {
                CommonHelper.showToast(Strings.common_permission_fail_hint)
                (target as CompletableDeferred<Boolean>).complete(false)
            } else {
                (target as CompletableDeferred<Boolean>).complete(true)
                ServiceManager.start()
            }

            else -> (target as PermissionCallback).handlePermissionResult(
                datas,
                isGranted
            )
        }
    }

    /**
     * blockState records the stage of the current block and is kept in media: 0 means no header
     * has been read, 1 means the track number is known, and 2 means sizes, time and flags are set.
     * Each stage therefore runs once per block.
     */
    @Throws(IOException::class)
    fun parseSimpleBlock(elementId2: Int, size: Int, input: ExtractorInput?) {
        val media = target as StringFormatter
        val tracks = media.tracks
        var headerSize = 4
        when (elementId2) {
            161, 163 -> {
                val scratch = media.scratch
                if (media.blockState == 0) {
                    val reader = media.varintReader
                    // The length of the track-number varint is kept because every later size
                    // calculation subtracts it.
                    media.blockTrackNumber = reader.readUnsignedVarint(input, false, true, 8).toInt()
                    media.blockTrackNumberLength = reader.varintLength
                    // This value equals -Long.MAX_VALUE. It is the reset value until a duration
                    // element sets the duration.
                    media.blockDurationUs = -9223372036854775807L
                    media.blockState = 1
                    scratch.reset(0)
                }
                val track = tracks.get(media.blockTrackNumber) as Track?
                if (track == null) {
                    input!!.skipFully(size - media.blockTrackNumberLength)
                    media.blockState = 0
                    return
                }
                // This throws NullPointerException when the track has no output. That happens
                // before any header byte is read.
                track.output!!
                if (media.blockState == 1) {
                    media.readScratch(input, 3)
                    // Bits 1-2 of the flags byte select the lacing: 0 none, 1 runs of 255, 2 equal
                    // sizes, 3 EBML. For example, flags 0x06 gives lacing 3.
                    val lacing = (scratch.data[2].toInt() and 6) shr 1
                    if (lacing == 0) {
                        media.blockSampleCount = 1
                        var sizes = media.blockSampleSizes
                        if (sizes == null) {
                            // The existing array is reused when it is big enough. Otherwise it
                            // grows to at least double its size, or to the needed count if that is
                            // larger.
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            sizes = IntArray(Math.max(sizes.size * 2, 1))
                        }
                        media.blockSampleSizes = sizes
                        // A single sample takes the whole block after the track number and the 3
                        // header bytes.
                        sizes[0] = size - media.blockTrackNumberLength - 3
                    } else {
                        media.readScratch(input, 4)
                        // The byte stores the sample count minus one, so 0x02 means three samples.
                        val sampleCount = (scratch.data[3].toInt() and 0xFF) + 1
                        media.blockSampleCount = sampleCount
                        var sizes = media.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(sampleCount)
                        } else if (sizes.size < sampleCount) {
                            sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                        }
                        media.blockSampleSizes = sizes
                        if (lacing == 2) {
                            val laceSize = size - media.blockTrackNumberLength - 4
                            val count = media.blockSampleCount
                            // The payload after the 4 header bytes is split evenly. Integer
                            // division drops any remainder, so 100 bytes over 3 samples gives 33
                            // each.
                            Arrays.fill(sizes, 0, count, laceSize / count)
                        } else if (lacing == 1) {
                            var sampleIndex = 0
                            var previousSum = 0
                            var lastIndex: Int
                            while (true) {
                                lastIndex = media.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                media.blockSampleSizes!![sampleIndex] = 0
                                // In this form of lacing, each size is the sum of bytes up to the
                                // first byte that isn't 255. For example, 255, 255, 10 gives 520.
                                // headerSize advances by one for every byte read.
                                while (true) {
                                    val next = headerSize + 1
                                    media.readScratch(input, next)
                                    val value = scratch.data[headerSize].toInt() and 0xFF
                                    media.blockSampleSizes!![sampleIndex] += value
                                    val sampleSize = media.blockSampleSizes!![sampleIndex]
                                    headerSize = next
                                    if (value != 255) {
                                        previousSum += sampleSize
                                        sampleIndex++
                                        break
                                    }
                                }
                            }
                            // The last sample's size is never stored in the block. It is whatever
                            // remains after the track number, the header bytes and all earlier
                            // samples.
                            media.blockSampleSizes!![lastIndex] =
                                size - media.blockTrackNumberLength - headerSize - previousSum
                        } else {
                            if (lacing != 3) {
                                throw ParserException.createForMalformedContainer(
                                    "Unexpected lacing value: $lacing", null
                                )
                            }
                            var sampleIndex = 0
                            var previousSum = 0
                            var lastIndex: Int
                            while (true) {
                                lastIndex = media.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                media.blockSampleSizes!![sampleIndex] = 0
                                var readPosition = headerSize + 1
                                media.readScratch(input, readPosition)
                                // A zero first byte has no length marker bit, so no varint length
                                // can be read from it.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ParserException.createForMalformedContainer(
                                        "No valid varint length mask found", null
                                    )
                                }
                                var maskIndex = 0
                                var value = 0L
                                while (true) {
                                    if (maskIndex >= 8) {
                                        value = 0L
                                        headerSize = readPosition
                                        break
                                    }
                                    // The position of the highest set bit gives the number of
                                    // extra bytes. For example, 0x81 has no extra bytes and a
                                    // value of 1, and 0x40 0x05 has one extra byte and a value of
                                    // 5. The marker bit is cleared before the rest is shifted in.
                                    val mask = 1 shl (7 - maskIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        maskIndex++
                                        continue
                                    }
                                    val end = readPosition + maskIndex
                                    media.readScratch(input, end)
                                    value = (scratch.data[headerSize].toInt() and 0xFF and mask.inv()).toLong()
                                    while (readPosition < end) {
                                        value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xFF).toLong()
                                        readPosition++
                                    }
                                    if (sampleIndex > 0) {
                                        // After the first sample, EBML lace sizes are signed
                                        // differences. Subtracting 2^(7n+6)-1, with n the extra
                                        // byte count, centres the unsigned range on zero. For
                                        // example, the single byte 0xBF gives 63 - 63 = 0, so the
                                        // sample is the same size as the previous one, and 0x80
                                        // gives -63.
                                        value -= (1L shl (maskIndex * 7 + 6)) - 1L
                                    }
                                    headerSize = end
                                    break
                                }
                                // The value is checked against the Int range before toInt(), so a
                                // large value can't wrap silently into a wrong size.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.createForMalformedContainer(
                                        "EBML lacing sample size out of range.", null
                                    )
                                }
                                var sampleLength = value.toInt()
                                val sampleSizes = media.blockSampleSizes!!
                                if (sampleIndex != 0) {
                                    // The decoded value is a difference, so it is added to the
                                    // previous sample's size to get this one's.
                                    sampleLength += sampleSizes[sampleIndex - 1]
                                }
                                sampleSizes[sampleIndex] = sampleLength
                                previousSum += sampleLength
                                sampleIndex++
                            }
                            media.blockSampleSizes!![lastIndex] =
                                size - media.blockTrackNumberLength - headerSize - previousSum
                        }
                    }
                    val header = scratch.data
                    // The block timecode is a signed 16-bit offset from the cluster time.
                    // header[0] is not masked, so its sign carries through. For example, 0xFF 0xFE
                    // gives -2.
                    val blockTimeCode = (header[1].toInt() and 0xFF) or (header[0].toInt() shl 8)
                    val clusterTimeUs = media.clusterTimecodeUs
                    media.blockTimeUs = media.scaleTimecodeToUs(blockTimeCode.toLong()) + clusterTimeUs
                    // The flag is 1 when the track type is 2, or when the element is 163 with bit
                    // 0x80 set. For 161, only the track type decides it.
                    media.blockFlags =
                        if (track.type != 2 && (elementId2 != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                    media.blockState = 2
                    media.blockSampleIndex = 0
                }
                // For 163, each sample is committed right after it is written. Sample n is timed n
                // * defaultSampleDurationNs / 1000 µs after the block, so a default of 20,000,000
                // ns puts the second sample 20,000 µs later.
                if (elementId2 == 163) {
                    while (media.blockSampleIndex < media.blockSampleCount) {
                        val sampleSize = media.writeSampleData(
                            input, track, media.blockSampleSizes!![media.blockSampleIndex], false
                        )
                        val blockTimeUs = media.blockTimeUs
                        media.commitSampleToOutput(
                            track,
                            media.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                            media.blockFlags,
                            sampleSize,
                            0
                        )
                        media.blockSampleIndex++
                    }
                    media.blockState = 0
                    return
                }
                // For 161, samples are written but not committed here. The sizes actually written
                // replace the parsed sizes, and blockState stays at 2.
                while (media.blockSampleIndex < media.blockSampleCount) {
                    val index = media.blockSampleIndex
                    val sampleSizes = media.blockSampleSizes!!
                    sampleSizes[index] = media.writeSampleData(input, track, sampleSizes[index], true)
                    media.blockSampleIndex++
                }
            }

            // Extra block data is only handled after a block header has been parsed. Only
            // additional id 4 on V_VP9 tracks is kept; anything else is skipped so the input stays
            // aligned with the next element.
            165 -> if (media.blockState == 2) {
                val track = tracks.get(media.blockTrackNumber) as Track
                if (media.blockAdditionalId == 4 && "V_VP9" == track.codecId) {
                    val supplemental = media.supplementalData
                    supplemental.reset(size)
                    input!!.readFully(supplemental.data, 0, size, false)
                } else {
                    input!!.skipFully(size)
                }
            }

            16877 -> {
                media.assertInTrackEntry(elementId2)
                val track = media.currentTrack
                val addIdType = track.blockAddIdType
                // The config bytes are kept only for these two blockAddIdType values. Any other
                // type is skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input!!.skipFully(size)
                } else {
                    track.dolbyVisionConfigBytes = ByteArray(size)
                    input!!.readFully(track.dolbyVisionConfigBytes, 0, size, false)
                }
            }

            16981 -> {
                media.assertInTrackEntry(elementId2)
                media.currentTrack.sampleStrippedBytes = ByteArray(size)
                input!!.readFully(media.currentTrack.sampleStrippedBytes, 0, size, false)
            }

            18402 -> {
                // The key id bytes are read before assertInTrackEntry runs, so they are consumed
                // even if that check throws.
                val keyId = ByteArray(size)
                input!!.readFully(keyId, 0, size, false)
                media.assertInTrackEntry(elementId2)
                media.currentTrack.cryptoData = CryptoInfo(1, keyId, 0, 0)
            }

            21419 -> {
                val idBytes = media.seekEntryIdBytes
                // The id is right-aligned in a zeroed 4-byte buffer, so a shorter id reads as a
                // big-endian unsigned int. For example, bytes 0x15 0x49 give 0x1549.
                Arrays.fill(idBytes.data, 0.toByte())
                input!!.readFully(idBytes.data, 4 - size, size, false)
                idBytes.setPosition(0)
                media.seekEntryId = idBytes.readUnsignedInt().toInt()
            }

            25506 -> {
                media.assertInTrackEntry(elementId2)
                media.currentTrack.codecPrivate = ByteArray(size)
                input!!.readFully(media.currentTrack.codecPrivate, 0, size, false)
            }

            30322 -> {
                media.assertInTrackEntry(elementId2)
                media.currentTrack.projectionData = ByteArray(size)
                input!!.readFully(media.currentTrack.projectionData, 0, size, false)
            }

            else -> throw ParserException.createForMalformedContainer("Unexpected id: $elementId2", null)
        }
    }

    /**
     * Unsupported encoding, compression or version values throw ParserException. Ids not listed
     * are ignored.
     */
    @Throws(ParserException::class)
    fun parseUnsignedElement(id: Int, value: Long) {
        val media = target as StringFormatter
        when (id) {
            20529 -> if (value != 0L) {
                throw ParserException.createForMalformedContainer(
                    "ContentEncodingOrder $value not supported", null
                )
            }

            20530 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer(
                    "ContentEncodingScope $value not supported", null
                )
            }

            131 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.type = value.toInt()
            }

            136 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.flagDefault = value == 1L
            }

            155 -> media.blockDurationUs = media.scaleTimecodeToUs(value)
            159 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.channelCount = value.toInt()
            }

            176 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.width = value.toInt()
            }

            179 -> {
                media.assertInCues(id)
                media.cueTimesUs.add(media.scaleTimecodeToUs(value))
            }

            186 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.height = value.toInt()
            }

            215 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.number = value.toInt()
            }

            231 -> media.clusterTimecodeUs = media.scaleTimecodeToUs(value)
            238 -> media.blockAdditionalId = value.toInt()
            // Only the first cluster position of each cue point is recorded. The flag is cleared
            // again in parseSegmentElement.
            241 -> if (!media.seenClusterPositionForCurrentCuePoint) {
                media.assertInCues(id)
                media.cueClusterPositions.add(value)
                media.seenClusterPositionForCurrentCuePoint = true
            }

            251 -> media.blockHasReferenceBlock = true
            16871 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.blockAddIdType = value.toInt()
            }

            16980 -> if (value != 3L) {
                throw ParserException.createForMalformedContainer(
                    "ContentCompAlgo $value not supported", null
                )
            }

            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.createForMalformedContainer(
                    "DocTypeReadVersion $value not supported", null
                )
            }

            17143 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer(
                    "EBMLReadVersion $value not supported", null
                )
            }

            18401 -> if (value != 5L) {
                throw ParserException.createForMalformedContainer(
                    "ContentEncAlgo $value not supported", null
                )
            }

            18408 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer(
                    "AESSettingsCipherMode $value not supported", null
                )
            }

            // The stored position is relative to the segment content, so the segment content
            // position is added to it.
            21420 -> media.seekEntryPosition = value + media.segmentContentPosition
            21432 -> {
                val stereoMode = value.toInt()
                media.assertInTrackEntry(id)
                // Stereo mode values are remapped. Values not listed leave the track's default of
                // -1.
                when (stereoMode) {
                    0 -> media.currentTrack.stereoMode = 0
                    1 -> media.currentTrack.stereoMode = 2
                    3 -> media.currentTrack.stereoMode = 1
                    15 -> media.currentTrack.stereoMode = 3
                }
            }

            21680 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.displayWidth = value.toInt()
            }

            21682 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.displayUnit = value.toInt()
            }

            21690 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.displayHeight = value.toInt()
            }

            21930 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.flagForced = value == 1L
            }

            21938 -> {
                media.assertInTrackEntry(id)
                val track = media.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }

            21998 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.maxBlockAdditionId = value.toInt()
            }

            22186 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.codecDelayNs = value
            }

            22203 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.seekPreRollNs = value
            }

            25188 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.audioBitDepth = value.toInt()
            }

            30114 -> media.blockGroupDiscardPaddingNs = value
            30321 -> {
                media.assertInTrackEntry(id)
                // Only 0 to 3 are copied. Other values leave projectionType at -1.
                when (value.toInt()) {
                    0 -> media.currentTrack.projectionType = 0
                    1 -> media.currentTrack.projectionType = 1
                    2 -> media.currentTrack.projectionType = 2
                    3 -> media.currentTrack.projectionType = 3
                }
            }

            2352003 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.defaultSampleDurationNs = value.toInt()
            }

            2807729 -> media.timecodeScale = value
            21945 -> {
                media.assertInTrackEntry(id)
                // Values 1 and 2 are swapped. Anything else leaves colorRange at -1.
                when (value.toInt()) {
                    1 -> media.currentTrack.colorRange = 2
                    2 -> media.currentTrack.colorRange = 1
                }
            }

            21946 -> {
                media.assertInTrackEntry(id)
                // A result of -1 means there is no mapping, and the default is kept.
                val colorTransfer = g_2.g(value.toInt())
                if (colorTransfer != -1) {
                    media.currentTrack.colorTransfer = colorTransfer
                }
            }

            21947 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.hasColorInfo = true
                val colorSpace = g_2.f(value.toInt())
                if (colorSpace != -1) {
                    media.currentTrack.colorSpace = colorSpace
                }
            }

            21948 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.maxContentLuminance = value.toInt()
            }

            21949 -> {
                media.assertInTrackEntry(id)
                media.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    override fun visitGetter(expr: GetterDescriptor?, data: Any?): Any? {
        return createBinding(expr, data)
    }

    /**
     * Type 19 only re-enables the confirm button. Otherwise the detection is marked finished, and
     * the report and delivery happen only when currentInstance exists. finishDetection always
     * runs.
     */
    override fun onFinish() {
        when (type) {
            19 -> (target as CountdownPage).binding.confirmButton.isEnabled = true
            else -> {
                val task = target as DispatchTask2
                val view = task.host as FaceDetectView
                val manager: FaceSdkManager = view.sdkManager
                manager.finished = true
                if (manager.currentInstance != null) {
                    manager.report(
                        view.activity,
                        "0",
                        null
                    )
                    (task.host as FaceDetectView).sdkManager.currentInstance.deliver(
                        task.payload as VerifyResult
                    )
                }
                (task.host as FaceDetectView).finishDetection()
            }
        }
    }

    override fun h(): ContentInfo {
        return target as ContentInfo
    }

    override fun l(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun n(): Int {
        return (target as ContentInfo).flags
    }

    override fun e(): Int {
        return (target as ContentInfo).source
    }

    override fun visitPackageView(descriptor: PackageViewDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitTypeParameter(descriptor: TypeParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitClass(descriptor: ClassDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitTypeAlias(descriptor: TypeAliasDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitModule(descriptor: ModuleDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitScript(descriptor: ScriptDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitValueParameter(descriptor: ValueParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitSetter(store: SetterDescriptor?, data: Any?): Any? {
        return createBinding(store, data)
    }

    override fun lock() {
        (target as Lock).lock()
    }

    /**
     * A null drawable gives null. Otherwise it is wrapped with the Resources held in target, which
     * may be null.
     */
    override fun wrapDrawable(drawable: ResourceHandle?, theme: TranscodeOptions?): ResourceHandle? {
        return if (drawable == null) null else LazyDrawableResource(target as Resources?, drawable)
    }

    /**
     * Selecting a district that has no boundary yet only requests the boundary and leaves it
     * unselected. Deselecting removes its drawn polygons and its map entry.
     */
    override fun onDistrictSelected(district: DistrictBean, position: Int) {
        val activity = target as DistrictSelectActivity
        if (!district.selected) {
            val polyLineDTOList = district.polyLineDTOList
            if (polyLineDTOList == null || polyLineDTOList.isEmpty()) {
                activity.districtModel().loadBoundary(district.adCode)
            } else {
                district.selected = true
                DistrictSelectActivity.drawDistrictPolygons(activity, district.polyLineDTOList, district.adCode)
                activity.mDistrictListAdapter.notifyItemChanged(position)
                activity.districtModel().updateSelection(district)
            }
        } else {
            district.selected = false
            val adCode = district.adCode
            val polygonMap = activity.mPolygonMap
            val polygons = polygonMap[adCode] as List<Polygon>?
            if (polygons != null) {
                for (polygon in polygons) {
                    polygon.remove()
                }
                polygonMap.remove(adCode)
            }
            activity.mDistrictListAdapter.notifyItemChanged(position)
            activity.districtModel().updateSelection(district)
        }
    }

    override fun unlock() {
        (target as Lock).unlock()
    }

    /**
     * Types 3 and 23 add their target to the text; other types use the default.
     */
    override fun toString(): String {
        return when (type) {
            3 -> "ContentInfoCompat{" + (target as ContentInfo?) + "}"
            23 -> super.toString() + "{fragment=" + (target as ManagerFragment?) + "}"
            else -> super.toString()
        }
    }
}
