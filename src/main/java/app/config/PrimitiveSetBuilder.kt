/*
 * Keeps five untyped slots that each method casts to its own types, so one object serves as a
 * dependency factory, a keyset entry collector, several validating config builders, a binder
 * identifier lookup, camera surface and stream-graph wiring, and an event-channel consumer. A slot
 * must hold the type the chosen method expects, or the cast throws. For events, collectFlow moves
 * items from the channel in hashType into the buffer in extra and passes batches to the handler in
 * secondary. On any failure, handleError closes that channel and hands leftover items to the
 * callback in keySize before the error propagates. The builders check their required slots, report
 * gaps through the error helpers and return null instead of a partial object.
 */
package app.config

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import audio.AudioSettings
import backend.BackendSet
import buffer.EventBuffer
import callback.DropCallback
import camera.DynamicRangeSpec
import camera.Errors
import camera.OutputInfo
import camera.OutputRequest
import capture.CaptureConfig
import capture.CaptureMode
import capture.SessionCallbacks
import channel.EventChannel
import channel.FailedResult
import channel.ResultChecks
import dispatch.EventDispatcher
import errors.StateErrors
import executor.MainExecutors
import futures.FutureUtils
import graph.GraphEvent
import graph.GraphOptions
import handler.BatchHandler
import inject.InstanceFactory
import keys.KeyEntry
import keys.KeyState
import keys.PrefixType
import link.LinkCallback
import node.NodeContext
import openid.OpenIdServiceProxy
import params.AesCtrHmacParams
import params.AlgorithmOption
import primitive.KeyObject
import primitive.PrefixKey
import primitive.PrimitiveEntry
import processing.NodeHandle
import processing.SurfaceCallback
import processing.SurfaceOutputs
import provide.InstanceSource
import scheduling.TaskScheduler
import serial.KeyParser
import serial.SharedRecord
import session.CameraState
import session.GraphInput
import session.StreamNode
import storage.StoreAccess
import stream.LinkFunction
import stream.OutputEdge
import surface.CameraEndpoint
import surface.OutputSurfaceConfig
import surface.ProcessedSurface
import util.DebugLogger
import util.StateChecks
import util.ThreadChecks
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

class PrimitiveSetBuilder : InstanceFactory {

    /**
     * All five slots are untyped and read differently by each method. For example, keySize is an
     * Executor provider in get, the drop callback in handleError, an Int in the builders and a
     * service proxy in fetchOpenId. An instance only works with the methods whose casts match what
     * was stored.
     */
    @JvmField
    var keySize: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tagSize: Any? = null
    @JvmField
    var hashType: Any? = null
    @JvmField
    var extra: Any? = null

    /**
     * Resolves every provider again on each call, in the order executor, backends, scheduler,
     * store and guard, and builds a new EventDispatcher from them. Both hashType and extra must
     * supply StoreAccess instances.
     */
    override fun get(): Any {
        val executor = (keySize as InstanceSource).get() as Executor
        val backends = (secondary as InstanceSource).get() as BackendSet
        val scheduler = (tagSize as InstanceSource).get() as TaskScheduler
        val store = (hashType as InstanceSource).get() as StoreAccess
        val guard = (extra as InstanceSource).get() as StoreAccess
        return EventDispatcher(executor, backends, scheduler, store, guard)
    }

    companion object {
        @JvmField
        var instanceCount: Int = 0

        /**
         * Runs until the channel fails or the coroutine is cancelled. It suspends for one item,
         * then drains every item already available without suspending, so the handler sees batches
         * rather than single events. Any throwable, cancellation included, goes through
         * handleError first so queued items reach the drop callback, and is then rethrown.
         */
        @JvmStatic
        suspend fun collectFlow(builder: PrimitiveSetBuilder) {
            val channel = builder.hashType as EventChannel
            val buffer = builder.extra as EventBuffer
            try {
                while (true) {
                    buffer.addLast(channel.receiveNext())
                    // Hand the batch over again while the handler changed the buffer; otherwise wait for the next item.
                    while (!buffer.isEmpty()) {
                        // pollResult yields a FailedResult once nothing more is immediately
                        // available. Each other result is verified before it is buffered.
                        var result = channel.pollResult()
                        while (result !is FailedResult) {
                            ResultChecks.verify(result)
                            buffer.addLast(result)
                            result = channel.pollResult()
                        }
                        // This is a progress check: if the handler removed nothing, another pass
                        // would spin on the same items, so control goes back to receiveNext.
                        // Example: with 3 items buffered, a handler that consumes 2 leaves a count
                        // of 1, so the loop polls again. A handler that consumes 0 leaves the
                        // count at 3, and the loop breaks with those items still buffered.
                        val sizeBeforeHandling = buffer.count
                        val handler = builder.secondary as BatchHandler
                        handler.handleBatch(buffer)
                        if (sizeBeforeHandling == buffer.count) break
                    }
                }
            } catch (throwable: Throwable) {
                builder.handleError(throwable)
                throw throwable
            }
        }
    }

    /**
     * Registers one keyset entry. It refuses the call when the map in secondary is null, when
     * neither primitive is given or when the key is not ENABLED. Otherwise it parses the key,
     * derives its output prefix, appends the entry to the prefix-keyed map in secondary and the
     * ordered list in tagSize, and stores it in hashType when it is the primary.
     */
    @Throws(GeneralSecurityException::class)
    fun addPrimitive(
        fullPrimitive: Any?,
        primitive: Any?,
        key: KeyEntry,
        isPrimary: Boolean,
    ) {
        if (secondary as ConcurrentHashMap<*, *>? != null) {
            if (fullPrimitive == null && primitive == null) {
                Errors.fail(
                    "at least one of the `fullPrimitive` or `primitive` must be set"
                )
                return
            }
            if (key.status() != KeyState.ENABLED) {
                Errors.fail("only ENABLED key is allowed")
                return
            }
            val keyId = key.keyId()
            // RAW keys are parsed with no id requirement; every other prefix type binds the parsed
            // key to its key id.
            val idRequirement = if (key.outputPrefixType() == PrefixType.RAW) null else keyId
            val parsedKey = KeyParser.global.parse(
                SharedRecord.create(
                    key.keyData().typeUrl(),
                    key.keyData().value(),
                    key.keyData().materialType(),
                    key.outputPrefixType(),
                    idRequirement
                )
            )
            // Prefix by ordinal: 1 gives marker byte 1 followed by the big-endian four-byte key
            // id, 2 and 4 give marker 0 followed by the id, and 3 gives the empty prefix. Example:
            // ordinal 1 with key id 0x01020304 yields the bytes 01 01 02 03 04.
            val handle = when (key.outputPrefixType().ordinal) {
                1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.keyId())
                    .array()
                2, 4 -> ByteBuffer.allocate(5).put(0.toByte())
                    .putInt(key.keyId()).array()
                3 -> KeyObject.EMPTY_PREFIX
                else -> {
                    Errors.fail("unknown output prefix type")
                    return
                }
            }
            val entry = PrimitiveEntry(
                fullPrimitive, primitive, handle,
                key.status(), key.outputPrefixType(),
                key.keyId(), key.keyData().typeUrl(), parsedKey
            )
            @Suppress("UNCHECKED_CAST")
            val map = secondary as ConcurrentHashMap<PrefixKey, List<PrimitiveEntry>>
            @Suppress("UNCHECKED_CAST")
            val arrayList = tagSize as ArrayList<PrimitiveEntry>
            val mutableList = ArrayList<PrimitiveEntry>()
            mutableList.add(entry)
            val identifier = entry.identifier
            // The map key wraps a copy of the prefix, so later writes to the entry's array cannot
            // change a key already in the map. A null identifier is wrapped as it is.
            val cusKey = PrefixKey(if (identifier != null) Arrays.copyOf(identifier, identifier.size) else null)
            // put returns the list previously stored for this prefix. When one existed, the new
            // entry is appended to a copy of it, and the merged list replaces the single-entry
            // list just stored, so entries that share a prefix stay in insertion order.
            map.put(cusKey, Collections.unmodifiableList(mutableList))?.let {
                val newList = ArrayList<PrimitiveEntry>()
                newList.addAll(it)
                newList.add(entry)
                map[cusKey] = Collections.unmodifiableList(newList)
            }
            arrayList.add(entry)
            // The primary check runs after the entry is stored, so the entry is already in the map
            // and list when a second primary is reported.
            if (isPrimary) {
                if (hashType as PrimitiveEntry? != null) {
                    StateErrors.fail("you cannot set two primary primitives")
                } else {
                    hashType = entry
                }
            }
        } else {
            StateErrors.fail("addPrimitive cannot be called after build")
        }
    }

    /**
     * Fills the package name and signing fingerprint lazily into secondary and tagSize. It then
     * asks the binder service in keySize for an identifier and returns it, or an empty string when
     * the reply holds none.
     */
    @Throws(RemoteException::class)
    fun fetchOpenId(context: Context): String {
        if (TextUtils.isEmpty(secondary as String?)) {
            secondary = context.packageName
        }
        // If the fingerprint cannot be computed, tagSize stays null, so the next call repeats the
        // lookup.
        if (TextUtils.isEmpty(tagSize as String?)) {
            val packageName = secondary as String?
            var fingerprint: String? = null
            val signatures: Array<Signature>? = try {
                context.packageManager
                    .getPackageInfo(
                        packageName!!,
                        PackageManager.GET_SIGNATURES
                    ).signatures
            } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
                nameNotFoundException.printStackTrace()
                null
            }
            if (signatures != null && signatures.isNotEmpty()) {
                // Only the first signature is hashed. With no signatures the fingerprint stays
                // null and is sent as null.
                val certificate = signatures[0].toByteArray()
                try {
                    val messageDigest = MessageDigest.getInstance("SHA1")
                    if (messageDigest != null) {
                        val digest = messageDigest.digest(certificate)
                        // Lowercase hex, two digits per byte.
                        val sb = StringBuilder()
                        for (value in digest) {
                            // Example: byte 0x0A becomes 0x10A, whose hex is 10a, and substring(1,
                            // 3) gives 0a. The added 0x100 keeps the leading zero for values below
                            // 16.
                            sb.append(
                                Integer.toHexString(value.toInt() and 0xff or 0x100).substring(
                                    1,
                                    3
                                )
                            )
                        }
                        fingerprint = sb.toString()
                    }
                } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
                    noSuchAlgorithmException.printStackTrace()
                }
            }
            tagSize = fingerprint
        }
        val service = keySize as OpenIdServiceProxy
        val packageName = secondary as String?
        val signature = tagSize as String?
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        val openId: String?
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID")
            data.writeString(packageName)
            data.writeString(signature)
            data.writeString("OUID")
            // Parcel fields are positional, so the token, package, fingerprint and type string are
            // written in a fixed order. Flag 0 makes the call synchronous, so the reply is
            // complete when transact returns.
            service.remote.transact(1, data, reply, 0)
            // readException rethrows any exception written by the remote side before the string is
            // read.
            reply.readException()
            openId = reply.readString()
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle()
            data.recycle()
        }
        return if (TextUtils.isEmpty(openId)) {
            ""
        } else {
            openId!!
        }
    }

    /**
     * Builds the settings first and validates them afterwards. audioSource and audioFormat use -1
     * as unset, while both sample rates and the channel count must be positive. Every slot must
     * hold a non-null Int, or its cast throws. Example: captureSampleRate 0 with audioFormat -1
     * produces " captureSampleRate audioFormat", which is reported through Errors.reject, and the
     * method returns null.
     */
    fun buildAudioConfig(): AudioSettings? {
        var missing = ""
        if (missing.isNotEmpty()) {
            StateErrors.fail("Missing required properties:"
                    + missing)
        } else {
            val config =
                AudioSettings(
                    keySize as Int,
                    secondary as Int,
                    tagSize as Int,
                    hashType as Int,
                    extra as Int
                )
            missing =
                if ((keySize as Int) == -1) missing + " audioSource" else missing
            missing =
                if ((secondary as Int) <= 0) "$missing captureSampleRate" else missing
            missing =
                if ((tagSize as Int) <= 0) "$missing encodeSampleRate" else missing
            missing =
                if ((hashType as Int) <= 0) "$missing channelCount" else missing
            missing =
                if ((extra as Int) == -1) "$missing audioFormat" else missing
            if (missing.isEmpty()) {
                return config
            }
            Errors.reject("Required settings missing or non-positive:$missing")
        }
        return null
    }

    /**
     * Checks the five settings in a fixed order and stops at the first unset one. It then caps the
     * tag size at the hash output length in bytes: 20, 28, 32, 48 or 64. Example: SHA256 with a
     * tag size of 33 throws GeneralSecurityException, while 32 passes. An unknown hash option is
     * reported and gives null.
     */
    @Throws(GeneralSecurityException::class)
    fun buildHmacParams(): AesCtrHmacParams? {
        if ((keySize as Int?) == null) {
            Errors.fail("AES key size is not set")
            return null
        } else if ((secondary as Int?) == null) {
            Errors.fail("HMAC key size is not set")
            return null
        } else if ((tagSize as Int?) == null) {
            Errors.fail("tag size is not set")
            return null
        } else {
            if ((hashType as AlgorithmOption?) == null) {
                Errors.fail("hash type is not set")
                return null
            } else if ((extra as AlgorithmOption?) == null) {
                Errors.fail("variant is not set")
                return null
            } else {
                // These locals shadow the fields. The messages still format this.tagSize, which
                // holds the same value.
                val tagSize = (tagSize as Int?)!!
                val hashType = this.hashType as AlgorithmOption
                if (hashType === AlgorithmOption.SHA1) {
                    if (tagSize > 20) {
                        throw GeneralSecurityException(
                            String.format(
                                "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                                this.tagSize
                            )
                        )
                    }
                } else if (hashType === AlgorithmOption.SHA224) {
                    if (tagSize > 28) {
                        throw GeneralSecurityException(
                            String.format(
                                "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                                this.tagSize
                            )
                        )
                    }
                } else if (hashType === AlgorithmOption.SHA256) {
                    if (tagSize > 32) {
                        throw GeneralSecurityException(
                            String.format(
                                "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                                this.tagSize
                            )
                        )
                    }
                } else if (hashType === AlgorithmOption.SHA384) {
                    if (tagSize > 48) {
                        throw GeneralSecurityException(
                            String.format(
                                "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                                this.tagSize
                            )
                        )
                    }
                } else if (hashType === AlgorithmOption.SHA512) {
                    if (tagSize > 64) {
                        throw GeneralSecurityException(
                            String.format(
                                "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                                this.tagSize
                            )
                        )
                    }
                } else {
                    Errors.fail("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512")
                    return null
                }
                // The arguments go in the order AES key size, HMAC key size, tag size, variant,
                // hash type, which differs from the order of the checks above.
                return AesCtrHmacParams(
                    keySize as Int,
                    secondary as Int,
                    this.tagSize as Int,
                    extra as AlgorithmOption,
                    this.hashType as AlgorithmOption
                )
            }
        }
    }

    /**
     * Collects the name of every null slot rather than stopping at the first, so a single failure
     * lists all gaps. Example: with only mirrorMode and dynamicRange unset, the message ends in "
     * mirrorMode dynamicRange" and null is returned.
     */
    fun buildSurfaceConfig(): OutputSurfaceConfig? {
        var missing = ""
        if ((keySize as ProcessedSurface?) == null) {
            missing = " surface"
        }
        if ((secondary as List<*>?) == null) {
            missing += " sharedSurfaces"
        }
        if ((tagSize as Int?) == null) {
            missing += " mirrorMode"
        }
        if ((hashType as Int?) == null) {
            missing += " surfaceGroupId"
        }
        if ((extra as DynamicRangeSpec?) == null) {
            missing += " dynamicRange"
        }
        return if (missing.isNotEmpty()) {
            StateErrors.fail("Missing required properties:$missing")
            null
        } else {
            OutputSurfaceConfig(
                keySize as ProcessedSurface,
                secondary as List<*>,
                tagSize as Int,
                hashType as Int,
                extra as DynamicRangeSpec
            )
        }
    }

    /**
     * Must run on the main thread. Prepares each available output surface of the node held by the
     * record in tagSize and attaches a SurfaceCallback to its future on the main executor. Tag 0
     * goes with the primary surface and primary request, 1 with the extra surface and no request,
     * and 2 with the secondary surface and secondary request.
     */
    fun registerSurfaces() {
        ThreadChecks.checkMainThread()
        val processor = tagSize as SharedRecord
        ThreadChecks.checkMainThread()
        // The node and primary request are required. The secondary request may be null and is only
        // used when the secondary surface is wired.
        val outputs = processor.node as SurfaceOutputs?
        Objects.requireNonNull(outputs)
        val primaryRequest = processor.primaryRequest as OutputRequest?
        Objects.requireNonNull(primaryRequest)
        val secondaryRequest = processor.secondaryRequest as OutputRequest?
        val primarySurface = outputs!!.primarySurface
        Objects.requireNonNull(primarySurface)
        primarySurface.prepare()
        val previewSurface = outputs.primarySurface
        Objects.requireNonNull(previewSurface)
        FutureUtils.wrap(previewSurface.future)
            .attach(SurfaceCallback(primaryRequest, 0), MainExecutors.defaultExecutor())
        val extraSurface = outputs.extraSurface
        if (extraSurface != null) {
            extraSurface.prepare()
            FutureUtils.wrap(outputs.extraSurface.future)
                .attach(SurfaceCallback(null, 1), MainExecutors.defaultExecutor())
        }
        // The secondary surface is wired only when more than one output config exists and the
        // surface itself is present.
        if (outputs.configs.size > 1) {
            val secondarySurface = outputs.secondarySurface
            if (secondarySurface != null) {
                secondarySurface.prepare()
                FutureUtils.wrap(outputs.secondarySurface.future)
                    .attach(SurfaceCallback(secondaryRequest, 2), MainExecutors.defaultExecutor())
            }
        }
        hashType as NodeHandle
    }

    /**
     * Assembles a StreamNode from the slot contents and the given maps. The two non-null
     * assertions make a missing camera-state config or missing capture options throw before any
     * node is built. The supported flag comes from the capture mode that the camera state assigns
     * to this capture config's id.
     */
    fun createNode(
        graphNode: GraphInput,
        input: Map<*, *>,
        output: Map<*, *>,
    ): StreamNode {
        val context = keySize as NodeContext
        val captureConfig = secondary as CaptureConfig
        val format = captureConfig.format
        val options = tagSize as GraphOptions
        val callbacks = extra as SessionCallbacks
        val state = hashType as CameraState
        state.config!!
        captureConfig.options!!
        val mode = state.modes.modeFor(captureConfig.id)
        val supported = CaptureMode.isSupported(mode)
        return StreamNode(
            graphNode,
            context,
            format,
            input,
            output,
            options,
            callbacks,
            supported
        )
    }

    /**
     * Describes the two camera streams that feed one dual output, with one OutputInfo per input
     * edge. Each takes crop, rotation and mirroring from its half of the entry key, and gets an
     * endpoint only when that input edge uses the camera. The output format comes from the first
     * half.
     */
    fun linkOutputEdge(
        fOut: CameraEndpoint,
        sOut: CameraEndpoint,
        fInEdge: OutputEdge,
        sInEdge: OutputEdge,
        edge: Map.Entry<*, *>,
    ) {
        val outputEdge = edge.value as OutputEdge
        DebugLogger.log(
            "DualSurfaceProcessorNode",
            "     -> outputEdge = $outputEdge"
        )
        val streamInfoA = OutputInfo(
            fInEdge.spec.size,
            (edge.key as DualOutputConfig).first.cropRect,
            if (fInEdge.usesCamera) fOut else null,
            (edge.key as DualOutputConfig).first.rotationDegrees,
            (edge.key as DualOutputConfig).first.mirroring
        )
        val streamInfoB = OutputInfo(
            sInEdge.spec.size,
            (edge.key as DualOutputConfig).second.cropRect,
            if (sInEdge.usesCamera) sOut else null,
            (edge.key as DualOutputConfig).second.rotationDegrees,
            (edge.key as DualOutputConfig).second.mirroring
        )
        val outputFormat = (edge.key as DualOutputConfig).first.outputFormat
        // The checks run on the main thread, and linked is set before the asynchronous work
        // starts, so a second call for the same edge fails even while the first link is still
        // pending.
        ThreadChecks.checkMainThread()
        outputEdge.checkNotClosed()
        StateChecks.check(
            "Consumer can only be linked once.",
            !outputEdge.linked
        )
        outputEdge.linked = true
        val node = outputEdge.consumer
        // When the consumer's ready future completes, LinkFunction performs the link on the main
        // executor, and LinkCallback receives the outcome for this edge.
        FutureUtils.addCallback(
            FutureUtils.transformAsync(
                node.readyFuture(),
                LinkFunction(outputEdge, node, outputFormat, streamInfoA, streamInfoB),
                MainExecutors.defaultExecutor()
            ),
            LinkCallback(this, 1, outputEdge),
            MainExecutors.defaultExecutor()
        )
    }

    /**
     * Closes the channel with the error. When closeWith reports success, the items still queued
     * are drained into the buffer and a copy is passed to the drop callback in keySize. The buffer
     * is then cleared, so those items are not reported twice and the callback's list is
     * unaffected.
     */
    fun handleError(e: Throwable?) {
        val buffer = extra as EventBuffer
        val channel = hashType as EventChannel
        val success = channel.closeWith(e, false)
        if (success) {
            var entry = channel.pollResult()
            while (entry !is FailedResult) {
                ResultChecks.verify(entry)
                buffer.addLast(entry)
                entry = channel.pollResult()
            }
            if (!buffer.isEmpty()) {
                val callback = keySize as DropCallback
                callback.onUndelivered(ArrayList(buffer))
                buffer.clear()
            }
        }
    }

    /**
     * Offers the event without suspending and returns false exactly when the channel answers with
     * a FailedResult.
     */
    fun canAccept(event: GraphEvent): Boolean {
        return (hashType
                as EventChannel).offerResult(event) !is FailedResult
    }
}
