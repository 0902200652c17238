/*
 * Packs many small closures into one class: each LambdaTask holds a target object and an integer
 * tag, and invoke() switches on the tag, casts the target to the type that branch expects and runs
 * that body. The branches build image-pipeline sequences and memory pools, decode plugin payloads
 * of consent UI models into typed bindings with the shared object mapper, flip Compose state,
 * dispatch prompt button actions, read sessionless config numbers, and check the identity and
 * permissions of a binder caller. The companion functions hand new instances to lazy holders or
 * build config-driven user actions. A tag paired with a target of another type fails with
 * ClassCastException at the cast.
 */
package app.consent

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import com.meta.consent.cuif.ButtonBindings
import com.meta.consent.cuif.Checkbox
import com.meta.consent.cuif.ContentListItemBindings
import com.meta.consent.cuif.Custom
import com.meta.consent.cuif.CustomComponent
import com.meta.consent.cuif.DecorationsPrompt
import com.meta.consent.cuif.InputBindings
import com.meta.consent.cuif.LayoutBinding
import com.meta.consent.cuif.LayoutBindingCase
import com.meta.consent.cuif.LayoutBindingCondition
import com.meta.consent.cuif.LayoutBindingState
import com.meta.consent.cuif.PromptTriggerUserAction
import com.meta.consent.cuif.Select
import com.meta.consent.cuif.Toggle
import com.meta.rl.trust.service.consent.ui.OnBootFlowViewModel
import java.lang.ref.Reference
import java.util.Collections

// The tag field selects which lambda body invoke() runs.
public class LambdaTask : ComposeLambdaBase, Action<Any?> {
  /**
   * Object the chosen branch casts to its own expected type; it may be null only where that branch
   * accepts null, as tag 42 does.
   */
  @JvmField public val target: Any?
  @JvmField public val tag: Int

  /**
   * Stores the pair without checking it, so a target that does not suit its tag is only caught
   * when invoke() casts it.
   */
  public constructor(target: Any?, tag: Int) : super(0) {
    this.target = target
    this.tag = tag
  }

  /**
   * Returns whatever the chosen branch produces: a built object, a decoded binding, a config
   * number, or Unit for branches run only for their effect. Plugin-decoding branches return null
   * when the plugin is missing, has a null value or has another type string.
   */
  public override fun invoke(): Any? {
    return when (tag) {
      // Fetch sequence whose producer reads through the content resolver on the background
      // executor.
      6 -> {
        val target = target as ProducerSequences
        target.sequenceForFetch(
            ContentBitmapProducer(
                target.producers.contentResolver,
                target.producers.executors.backgroundExecutor,
            )
        )
      }
      // Reads the buffer pool through its holder's value and casts it to BufferPool; a holder of
      // any other type makes the cast throw.
      16 -> {
        val target = target as MemoryPools
        BufferStreamFactory(
            target.bufferPoolLazy.value as BufferPool,
        )
      }
      // Wraps the already built local sequence in a CachedSequence; tag 9 wraps the same sequence
      // in a TrackedSequence.
      7 -> {
        val target = target as ProducerSequences
        Tracing.isTracing()
        CachedSequence(target.localSequence.value as ImageSequence)
      }
      // Builds the pool by reflection, so this branch compiles and runs even when that class is
      // absent. Any ReflectiveOperationException, such as a missing class or constructor, or a
      // constructor that throws, yields null instead of a pool; tags 13 and 15 do the same for
      // their own classes.
      11 -> {
        val target = target as MemoryPools
        try {
          val method = Class.forName("com.facebook.imagepipeline.memory.AshmemMemoryChunkPool")
              .getConstructor(TrimRegistry::class.java, PoolSettings::class.java, PoolStatsListener::class.java).newInstance(
                  target.config.trimRegistry,
                  target.config.chunkParams,
                  target.config.chunkStats,
              )
          method
        } catch (exception: ReflectiveOperationException) {
          null
        }
      }
      12 -> {
        val target = target as MemoryPools
        // The pool type string picks the bitmap pool implementation; any string not listed below,
        // and null too, falls to the else branch, which uses the configured bitmap parameters. For
        // example "dummy" gives DummyPool(0), while "legacy_default_params" uses the fixed bucket
        // sizes instead of the configured ones.
        val memChunkAllocType = target.config.poolType
        when (memChunkAllocType) {
          "experimental" -> LruPool(
              PoolTrackers.defaultTracker(),
              target.config.maxPoolSize,
          )
          "dummy" -> DummyPool(0)
          "dummy_with_tracking" -> TrackingDummyPool()
          "legacy_default_params" -> BucketPool(
              target.config.trimRegistry,
              PoolSettings(BitmapBuckets.sizes, -1),
              target.config.bitmapStats,
          )
          else -> BucketPool(
              target.config.trimRegistry,
              target.config.bitmapParams,
              target.config.bitmapStats,
          )
        }
      }
      13 -> {
        val target = target as MemoryPools
        try {
          val method = Class.forName("com.facebook.imagepipeline.memory.BufferMemoryChunkPool")
              .getConstructor(TrimRegistry::class.java, PoolSettings::class.java, PoolStatsListener::class.java).newInstance(
                  target.config.trimRegistry,
                  target.config.chunkParams,
                  target.config.chunkStats,
              )
          method
        } catch (exception: ReflectiveOperationException) {
          null
        }
      }
      // Flexible pool built only from the trim registry and its own parameters, with no stats
      // listener, unlike tags 13, 15 and 18.
      14 -> {
        val target = target as MemoryPools
        FlexPool(
            target.config.trimRegistry,
            target.config.flexParams,
        )
      }
      15 -> {
        val target = target as MemoryPools
        try {
          val method = Class.forName("com.facebook.imagepipeline.memory.NativeMemoryChunkPool")
              .getConstructor(TrimRegistry::class.java, PoolSettings::class.java, PoolStatsListener::class.java).newInstance(
                  target.config.trimRegistry,
                  target.config.chunkParams,
                  target.config.chunkStats,
              )
          method
        } catch (exception: ReflectiveOperationException) {
          null
        }
      }
      // Array pool whose only input is the trim registry.
      17 -> {
        val target = target as MemoryPools
        ArrayPool(target.config.trimRegistry)
      }
      18 -> {
        val target = target as MemoryPools
        // Buffer pool with its own parameters and stats listener; tag 16 reads a BufferPool
        // through a holder.
        BufferPool(
            target.config.trimRegistry,
            target.config.bufferParams,
            target.config.bufferStats,
        )
      }
      // Decodes the width only when the plugin type is "internal_integer_value" and its value is
      // non-null; a plugin of type "layout_binding" gives null even when it carries a value. Tag
      // 25 does the same for the height.
      26 -> {
        val target = target as DecorationsPrompt
        val plugin = target.widthPlugin

        if (plugin != null) {
          val value = plugin.value
          if (plugin.type == "internal_integer_value" && value != null) {
            ObjectMapperProvider.get().readValue(Int::class.java, value)
          } else {
            null
          }
        } else {
          null
        }
      }
      25 -> {
        val target = target as DecorationsPrompt
        val plugin = target.heightPlugin

        if (plugin != null) {
          val value = plugin.value
          if (plugin.type == "internal_integer_value" && value != null) {
            ObjectMapperProvider.get().readValue(Int::class.java, value)
          } else {
            null
          }
        } else {
          null
        }
      }
      // Unlike tags 1, 2, 7 and 9, which wrap a sequence, this passes the encoded sequence to
      // sequenceForEncoded.
      8 -> {
        val target = target as ProducerSequences
        Tracing.isTracing()
        target.sequenceForEncoded(target.encodedSequence.value as ImageSequence)
      }
      // Checks the current binder caller. It builds a fixed caller config, resolves the caller's
      // identity, then runs the domain, same-package, trusted-app, custom permission and Android
      // permission checks in that order. The first failure throws SecurityException, and the
      // branch returns Unit when all pass.
      19 -> {
        val target = target as Reference<*>
        // Once the reference has been cleared, get() gives null; the whole check is then skipped
        // and the branch returns Unit.
        val applicationContext = target.get() as Context?

        if (applicationContext != null) {
          val config = TrustedCallerConfig().apply {
            // Setting bit 1 of the flags satisfies the "at least 1 security check" guard and
            // enables the same-package shortcut further down.
            this.flags = this.flags or 1L
          }.apply {
            // Maps each known platform signature to the same unmodifiable one-package set, then
            // wraps that map in a TrustedApp that the trust check below consults.
            val signatures = KnownSignatures.platformSignatures
            val packages = setOf("horizon.platform.service")
            val trustedApps: MutableMap<AppSignature, Set<String>> = CommonHelpers.newMap()
            val unmodifiablePackages = Collections.unmodifiableSet(packages)
            for (signature in signatures) {
              trustedApps.put(signature, unmodifiablePackages)
            }
            this.trustedApp = TrustedApp(Collections.unmodifiableMap(trustedApps))

            if (!this.trustedPackages.isEmpty()) {
              throw CommonHelpers.configError("TrustedCaller needs to be configured with either a TrustedApp or list of trusted packages")
            }
            if (!this.trustedPackages.isEmpty()) {
              this.trustedApp = TrustedApp(this.trustedPackages)
            }
          }
          // Copies the finished settings into locals so the checks below read a fixed snapshot.
          val trustedApp = config.trustedApp
          val callerDomains = config.callerDomains
          val fbPermissions = config.fbPermissions
          val permissions = config.permissions
          val flags = config.flags
          // Signing certificate bytes; the result is not used.
          "-----BEGIN CERTIFICATE-----\nMIIHSjCCBTKgAwIBAgIUMqu0GPj0dxaS3wM0PbRvSju84pAwDQYJKoZIhvcNAQEL\nBQAwgYkxMjAwBgNVBAMMKU1ldGEgQW5kcm9pZCBDb2RlIFNpZ25pbmcgUm9vdCBD\nQSAyMDI0LTExMQswCQYDVQQGEwJVUzETMBEGA1UECAwKQ2FsaWZvcm5pYTETMBEG\nA1UEBwwKTWVubG8gUGFyazEcMBoGA1UECgwTTWV0YSBQbGF0Zm9ybXMgSW5jLjAg\nFw0yNDEyMDIxODAxMzNaGA8yMDY0MTIwMjE4MDEzM1owgZExOjA4BgNVBAMMMU1l\ndGEgQW5kcm9pZCBDb2RlIFNpZ25pbmcgSW50ZXJtZWRpYXRlIENBIDIwMjQtMTEx\nCzAJBgNVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRMwEQYDVQQHDApNZW5s\nbyBQYXJrMRwwGgYDVQQKDBNNZXRhIFBsYXRmb3JtcyBJbmMuMIICIjANBgkqhkiG\n9w0BAQEFAAOCAg8AMIICCgKCAgEAxDUbQ06fnMfu8zdp7w9jGBVn21iJo7Ijy6IF\nfK5oW6LFcUkpDhwnXarI3aBgmGzpYHyT6EyfPJlGIP3IyHiC5jT2FdqeLobHgvM1\nirnpPZ1QtBZVqDA7kvIIaUKKZI5bjF8mmu+UNRd6Kpf80bK5b9JWo/tOaSjXcYp+\nssvW85dkJOKI3h25wv2UOP8FrjBqaa5uBWEjL4ZPGIK34DLa9wyHar8t6KJtZyyA\n5llzRHhItZtCrSzPt1oSQVyz7vJP3I6/k4h4/jHJYbNgv46X9xXnSrpS3hg6pz2u\nnE7ROHu4YlDPumN8tUANY70KH1iQAeqElMS+FAk10zozPXgWePVNaiiXMlHqtn5R\npxEjG2FKlnmk1Tts3IsOqwjSh3LDrR6UgeK+/ohrJo9syF+DtadiIw3+JitJCULU\nwpzBgvTaZhuHAJQjIHdj7suF2pJb7z+4BRHFQSe1D6V8ASsteA44yRZ7HmluyQrH\nPnFVLqpi6WrKQd0K5QBvzEXAyngK4enrrueJRLTI0iFLmpHlTzZz4PnMj97wk937\nmy9hEE1bpJ23Iq/7X0pd96a5A4ok1v6g+tIq4LOJw4vlnGkyicO0qiG9oCY73RlY\nG6Kqe7Ixrz5VyW1eqzXS+OYziM9/WrxSeX0yChg1Du6CZ7XkZ8f2z36qdyo9FJbe\nr9i/Yo8CAwEAAaOCAZwwggGYMB0GA1UdDgQWBBTXkJNftGsrt70jjbM/ncije5sq\nSTCByQYDVR0jBIHBMIG+gBS9vFtEtoGitdmo9Cr084l+As58QqGBj6SBjDCBiTEy\nMDAGA1UEAwwpTWV0YSBBbmRyb2lkIENvZGUgU2lnbmluZyBSb290IENBIDIwMjQt\nMTExCzAJBgNVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRMwEQYDVQQHDApN\nZW5sbyBQYXJrMRwwGgYDVQQKDBNNZXRhIFBsYXRmb3JtcyBJbmMughQMyntiA/pg\nhnto9rUVTt9k4besvzAOBgNVHQ8BAf8EBAMCAYYwEgYDVR0TAQH/BAgwBgEB/wIB\nADBJBgNVHR8EQjBAMD6gPKA6hjhodHRwczovL21ldGEucHVibGlja2V5aW5mcmEu\nY29tL2FybC9hbmRyb2lkX2NvZGVfc2lnbmluZzAgBggrBgEFBQcBAQQUMBIwEAYI\nKwYBBQUHMAGGBE5vbmUwGgYJYIZIAYb4QgENBA0WC09uY2FsbDogcGtpMA0GCSqG\nSIb3DQEBCwUAA4ICAQAEnZoUr6uKpGcKlX+frBA53aCA+GjAEucTTSOFgicekm45\ntLRBbTPlU99zUZ7TDLuYIHv2ntZwsuWcSsYSrtlN1t77Bs5cBvjlwNoICfSC/F9S\nQzm7l7KrOvloBSnU/svT012H3Wn+fd0vVrMZD916KNnZLR0zC68L6gs6OREJdUQW\nDUgX5ZGbTkuB9thqKvC0kGjoJbimh7GE19zZq7ODjaI9bfeM3fnEZMM2fllAG0iA\nJld80Cyfkfj911d8pnxqzIVxJBuPM5jEvuC6dci8brZVhWKNvhvo3xWMyyTb2Uv/\noFbQ53VugsmMdz8i1Dn2HIspm6tQtLp2RYMWu5mdrEsevJ8NbrteCZliVo2BarTk\nn8N1kc9Ntz5J+fkQDWvpa/KQ+Z5SmbLNwIKW0KjJZQoEAwuudLQr8PLEsOw0Q6Xt\n0LDyhShpa6jqn2DaY/0vFpIovf1zmICzpWEu4bfm3IfEAk1Smjr3BAAl8t39YNSa\nN56MKmvE57JzUjvjvwzYRfJlVrRbkTJMihgTQL7yA6WiMyjWPAmf9k91pbf1lBNN\nLsWNCz36o+GHzAeZLcFUYBCx3BJ9Ip1sLLDcjs6dblT5dfAv/PDAMaWKOJv4byBU\ncuxYRJR0qEUppn7J1RU4cKvvr7Gka62yFThiPTnbesFI4LQpZjxQCn8XD0Llfg==\n-----END CERTIFICATE-----\n".toByteArray()
          // For the config built above, trustedApp is non-null and bit 1 is set, so this guard
          // does not throw.
          if (trustedApp == null && fbPermissions.isEmpty() && permissions.isEmpty() && (1L and flags) == 0L) {
            throw CommonHelpers.configError("TrustedCaller needs to be configured with at least 1 security check")
          }
          // Outside an incoming binder transaction, getCallingPid returns this process's own pid,
          // so direct in-process calls are rejected here.
          if (Binder.getCallingPid() == android.os.Process.myPid()) {
            throw SecurityException("This method must be called on behalf of an IPC transaction from binder thread.")
          }
          // getCallingUidOrThrow throws when the current thread is not handling a binder
          // transaction.
          val callingUid = Binder.getCallingUidOrThrow()
          Binder.getCallingPid()
          // Builds the process-wide cache on first use with double-checked locking; the second
          // null check inside the lock stops two threads from each building and storing a cache.
          val identityCache = CallerIdentityCache.instance ?: synchronized(CallerIdentityCache::class.java) {
            CallerIdentityCache.instance ?: CallerIdentityCache(applicationContext).also {
              CallerIdentityCache.instance = it
            }
          }
          val entry: IdentityEntry
          if (android.os.Process.myUid() == callingUid) {
            // A caller in this process reuses one cached identity
            val reference = identityCache.cached
            // The first same-uid call fills the shared reference and later ones reuse that entry;
            // each new entry takes the next counter value as its index.
            var cached = reference.get()
            if (cached == null) {
              val index = identityCache.counter.getAndIncrement()
              cached = IdentityEntry(CallerIdentity.fromUid(identityCache.context, callingUid), index)
              reference.set(cached)
            }
            entry = cached
          } else {
            // Callers with another uid get a fresh identity on every call, each taking the next
            // counter index.
            val index = identityCache.counter.getAndIncrement()
            entry = IdentityEntry(CallerIdentity.fromUid(identityCache.context, callingUid), index)
          }
          val identity = entry.identity ?: throw SecurityException("Invalid Caller Identity (null)")
          // An empty domain list means no domain restriction; otherwise the caller's domain must
          // appear in the list.
          if (!callerDomains.isEmpty() && !callerDomains.contains(identity.domain)) {
            throw SecurityException(StringHelpers.appendAndBuild(identity, " from caller ",
                CommonHelpers.newBuilder().append("Missing required Caller Domains ").append(callerDomains)))
          }
          // With bit 1 set, a caller whose package name equals this app's own package returns here
          // and skips the trust and permission checks below.
          if ((1L and flags) != 0L && applicationContext.packageName == identity.packageName()) {
            return Unit
          }
          // Repeats the cache lookup from above; once the first lookup has stored the instance,
          // this reads it without taking the lock.
          val serviceCache = CallerIdentityCache.instance ?: synchronized(CallerIdentityCache::class.java) {
            CallerIdentityCache.instance ?: CallerIdentityCache(applicationContext).also {
              CallerIdentityCache.instance = it
            }
          }
          applicationContext.packageName
          val cacheContext = serviceCache.context
          cacheContext.packageName
          // Resolves the trust service package's identity once and keeps it in the cache's service
          // reference for later calls.
          val serviceReference = serviceCache.serviceCached
          var serviceEntry = serviceReference.get()
          if (serviceEntry == null) {
            val index = serviceCache.counter.getAndIncrement()
            serviceEntry = IdentityEntry(CallerIdentity.fromPackage(cacheContext, "com.meta.rl.trust.service", false), index)
            serviceReference.set(serviceEntry)
          }
          // The double bang throws NullPointerException if the cached service identity is null.
          val serviceSignatures = serviceEntry.identity!!.signatures
          // Only the first signature is compared with the release signatures, and an empty list
          // counts as not release. For example, a service signed with a release key yields true,
          // which is passed on to isTrusted.
          val signature = if (serviceSignatures.isEmpty()) {
            null
          } else {
            CommonHelpers.firstOf(serviceSignatures) as AppSignature
          }
          val hasReleaseSignature = if (signature != null) {
            KnownSignatures.releaseSignatures.contains(signature)
          } else {
            false
          }
          TrustTrace.mark()
          TrustTrace.mark()
          // Rejects the caller unless the TrustedApp accepts its identity, given whether the
          // service carries a release signature.
          if (trustedApp != null && !trustedApp.isTrusted(identity, hasReleaseSignature)) {
            TrustTrace.mark()
            throw SecurityException(MessageHelpers.finish("' is not trusted",
                CommonHelpers.newBuilder().append("Caller Identity '").append(identity)))
          }
          if (!fbPermissions.isEmpty()) {
            // Builds a new checker on every call while holding a lock on the checker class; the
            // policy depends on whether this app's own signature is a release signature.
            val checker = synchronized(FbPermissionChecker::class.java) {
              val log = PermissionLog(0)
              val ownSignature = SignatureReader.signatureOf(applicationContext, applicationContext.packageName)
              val policy: PermissionPolicy = if (KnownSignatures.releaseSignatures.contains(ownSignature)) ReleasePolicy(0) else DefaultPolicy(0)
              FbPermissionChecker(log, policy)
            }
            // With exactly one custom permission, any FbPermissionException becomes a
            // SecurityException that keeps the original as its cause.
            if (fbPermissions.size == 1) {
              val permission = fbPermissions[0]
              try {
                checker.check(applicationContext, identity, permission)
              } catch (exception: FbPermissionException) {
                throw SecurityException(StringHelpers.appendAndBuild(identity, "' from caller ",
                    CommonHelpers.newBuilder().append("Missing or unable to evaluate FbPermission '").append(permission)), exception)
              }
            } else {
              // Any one of several permissions is enough
              val iterator = fbPermissions.iterator()
              // Tries the permissions in list order and stops at the first that passes, logging
              // each failure. For [A, B, C], if A fails and B passes, C is never checked. Running
              // out of permissions throws.
              var granted: Boolean
              do {
                if (!iterator.hasNext()) {
                  throw SecurityException(StringHelpers.appendAndBuild(identity, " from caller ",
                      CommonHelpers.newBuilder().append("Missing at least one required FBPermission (of multiple defined) ").append(fbPermissions)))
                }
                val permission = IteratorHelpers.nextString(iterator)
                granted = try {
                  checker.check(applicationContext, identity, permission)
                  true
                } catch (exception: FbPermissionException) {
                  checker.log.warn("FbPermission",
                      TextJoin.concat("FBPermission '", permission, "' was not granted to package '", identity.packageName(), "'"), exception)
                  false
                }
              } while (!granted)
            }
          }
          // Collects the permissions granted to every package that shares the caller's uid, so a
          // grant to any one of them counts.
          if (!permissions.isEmpty()) {
            // A NameNotFoundException from the lookup is rethrown wrapped in
            // PackageLookupException.
            val packages = try {
              PackageLookup.packagesForUid(applicationContext, identity.uid)
            } catch (exception: PackageManager.NameNotFoundException) {
              throw PackageLookupException(exception)
            }
            val grantedPermissions: MutableCollection<String> = CollectionHelpers.newCollection()
            for (packageName in packages) {
              // 4096 requests the permission lists of the package
              val info = try {
                PackageLookup.packageInfo(applicationContext, packageName, 4096).info
              } catch (exception: PackageManager.NameNotFoundException) {
                throw PackageLookupException(exception)
              }
              // Both arrays must be present and of equal length, because index i of one is paired
              // with index i of the other.
              val requestedPermissions = info.requestedPermissions
              val requestedPermissionsFlags = info.requestedPermissionsFlags
              if (requestedPermissions == null || requestedPermissionsFlags == null) {
                throw SecurityException(TextJoin.surround("Invalid PackageInfo for ", packageName,
                    ". Null requestedPermissions or requestedPermissionsFlags returned"))
              }
              val count = requestedPermissions.size
              if (count != requestedPermissionsFlags.size) {
                throw SecurityException(TextJoin.surround("Invalid PackageInfo for ", packageName,
                    ". Unequal requestedPermissions and requestedPermissionsFlags lengths."))
              }
              // For names [X, Y] with flags [2, 0], only X is collected.
              for (index in 0 until count) {
                // Flag 2 marks a granted permission
                if ((requestedPermissionsFlags[index] and 2) != 0) {
                  grantedPermissions.add(requestedPermissions[index])
                }
              }
            }
            // Passes as soon as any listed permission is in the granted set, checking in list
            // order; it throws once the list runs out. The list is non-empty here, so the first
            // hasNext is true.
            val iterator = permissions.iterator()
            do {
              if (!iterator.hasNext()) {
                throw SecurityException(StringHelpers.appendAndBuild(permissions, " has none of these permissions granted ",
                    CommonHelpers.newBuilder().append("Caller ").append(identity)))
              }
            } while (!grantedPermissions.contains(iterator.next()))
          }
          // Final guard: passing requires at least one of the trusted-app or permission checks to
          // have been set.
          if (fbPermissions.isEmpty() && trustedApp == null && permissions.isEmpty()) {
            throw SecurityException("Calling app is not the same package, and no other identity checks were performed.")
          }
        }
        // Reached after all checks pass, and also when the context reference was cleared.
        Unit
      }
      // Local content producer with two thumbnail sources, kept in array order: content thumbnails
      // first, then media thumbnails.
      0 -> {
        val target = target as ProducerSequences
        target.sequenceWithThumbnails(
            LocalContentProducer(
                target.producers.contentResolver,
                target.producers.pooledFactory,
                target.producers.executors.backgroundExecutor,
            ), arrayOf<ThumbnailSource>(
                ContentThumbnailProducer(
                    target.producers.contentResolver,
                    target.producers.pooledFactory,
                    target.producers.executors.backgroundExecutor,
                ), MediaThumbnailProducer(
                    target.producers.contentResolver,
                    target.producers.pooledFactory,
                    target.producers.executors.backgroundExecutor,
                )
            )
        )
      }
      // Cached wrapper around the network sequence; tag 2 wraps the same sequence for tracking
      // instead.
      1 -> {
        val target = target as ProducerSequences
        Tracing.isTracing()
        CachedSequence(target.networkSequence.value as ImageSequence)
      }
      2 -> {
        val target = target as ProducerSequences
        Tracing.isTracing()
        TrackedSequence(target.networkSequence.value as ImageSequence)
      }
      // Local sequence fed by a file producer.
      3 -> {
        val target = target as ProducerSequences
        target.sequenceForLocal(
            LocalFileProducer(
                target.producers.pooledFactory,
                target.producers.executors.backgroundExecutor,
            )
        )
      }
      // Local sequence fed from app resources.
      4 -> {
        val target = target as ProducerSequences
        target.sequenceForLocal(
            ResourceProducer(
                target.producers.resources,
                target.producers.pooledFactory,
                target.producers.executors.backgroundExecutor,
            )
        )
      }
      // Unlike the other producers here, which use the background executor, this decode producer
      // runs on the I/O executor.
      5 -> {
        val target = target as ProducerSequences
        target.sequenceForFetch(
            ContentDecodeProducer(
                target.producers.contentResolver,
                target.producers.executors.ioExecutor,
            )
        )
      }
      // Button action binding, decoded only when the plugin type is "layout_binding" and its value
      // is non-null; tags 21, 22 and 23 apply the same rule to the disabled, label and hidden
      // plugins.
      20 -> {
        val target = target as ButtonBindings
        val plugin = target.actionPlugin

        if (plugin != null) {
          val value = plugin.value
          if (plugin.type == "layout_binding" && value != null) {
            ObjectMapperProvider.get().readValue(LayoutBinding::class.java, value)
          } else {
            null
          }
        } else {
          null
        }
      }
      21 -> {
        val target = target as ButtonBindings
        val plugin = target.disabledPlugin

        if (plugin != null) {
          val value = plugin.value
          if (plugin.type == "layout_binding" && value != null) {
            ObjectMapperProvider.get().readValue(LayoutBinding::class.java, value)
          } else {
            null
          }
        } else {
          null
        }
      }
      22 -> {
        val target = target as ButtonBindings
        val plugin = target.labelPlugin

        if (plugin != null) {
          val value = plugin.value
          if (plugin.type == "layout_binding" && value != null) {
            ObjectMapperProvider.get().readValue(LayoutBinding::class.java, value)
          } else {
            null
          }
        } else {
          null
        }
      }
      23 -> {
        val target = target as ContentListItemBindings
        val plugin = target.hiddenPlugin

        if (plugin != null) {
          val value = plugin.value
          if (plugin.type == "layout_binding" && value != null) {
            ObjectMapperProvider.get().readValue(LayoutBinding::class.java, value)
          } else {
            null
          }
        } else {
          null
        }
      }
      // Custom component, decoded only from a plugin of type "custom_components".
      24 -> {
        val target = target as Custom
        val plugin = target.componentPlugin

        if (plugin != null) {
          val value = plugin.value
          if (plugin.type == "custom_components" && value != null) {
            ObjectMapperProvider.get().readValue(CustomComponent::class.java, value)
          } else {
            null
          }
        } else {
          null
        }
      }
      // Maps each input key to its decoded binding and drops entries whose plugin has another type
      // or a null value, rather than mapping them to null. For example, {"a": layout_binding
      // plugin, "b": other plugin} gives {"a": binding}. A null inputs map gives null.
      27 -> {
        val target = target as InputBindings
        target.inputs?.mapNotNull { it ->
          val plugin = it.value
          val value = plugin.value
          val binding = if (plugin.type == "layout_binding" && value != null) {
            ObjectMapperProvider.get().readValue(LayoutBinding::class.java, value)
          } else {
            null
          }
          if (binding != null) it.key to binding else null
        }?.toMap()
      }
      // Decodes each case plugin in order and then drops the ones that did not decode; a null list
      // gives null.
      28 -> {
        val target = target as LayoutBinding
        target.casesPlugins?.map { it ->
          val value = it.value
          if (it.type == "layout_binding_case" && value != null) {
            ObjectMapperProvider.get().readValue(LayoutBindingCase::class.java, value)
          } else {
            null
          }
        }?.filter { it ->
          it != null
        }
      }
      // The source plugin's type picks the operand kind. State sources become StateOperand, with a
      // null state when the value is null; condition sources go to ConditionParser; any other
      // type, or a missing plugin, gives null.
      29 -> {
        val target = target as LayoutBindingCondition
        val type = target.sourcePlugin?.type
        when (type) {
          "layout_binding_state" -> {
            val sourcePlugin = target.sourcePlugin!!
            val value = sourcePlugin.value
            val state = if (sourcePlugin.type == "layout_binding_state" && value != null) {
              ObjectMapperProvider.get().readValue(LayoutBindingState::class.java, value) as LayoutBindingState
            } else {
              null
            }
            StateOperand(state)
          }
          "layout_binding_condition" -> ConditionOperand(
              ConditionParser.parse(target.sourcePlugin)
          )
          else -> null
        }
      }
      9 -> {
        val target = target as ProducerSequences
        Tracing.isTracing()
        TrackedSequence(target.localSequence.value as ImageSequence)
      }
      10 -> {
        val target = target as ProducerSequences
        target.sequenceForLocal(
            ContentStreamProducer(
                target.producers.contentResolver,
                target.producers.pooledFactory,
                target.producers.executors.backgroundExecutor,
            )
        )
      }
      // A String value becomes a text operand and a Map is turned into a plugin and parsed as a
      // condition; numbers, lists, null and anything else give null.
      30 -> {
        val target = target as LayoutBindingCondition
        val valueAny = target.valueAny
        when (valueAny) {
          is String -> TextOperand(valueAny)
          is Map<*, *> -> ConditionOperand(
              ConditionParser.parse(SharedUtils.toPlugin(valueAny))
          )
          else -> null
        }
      }
      // Toggles the checkbox by storing a new CheckboxState with the negated flag. Assigning to
      // value is what makes Compose observe the change. The cast throws if the state does not hold
      // a CheckboxState.
      31 -> {
        val target = target as MutableState<Any>
        target.value
        target.value = CheckboxState(
            !((target.value as CheckboxState).checked)
        )
        Unit
      }
      // A null checked field starts the checkbox unchecked.
      32 -> {
        val target = target as Checkbox
        SharedUtils.stateOf(
            objectState = CheckboxState(
                target.checked == true,
            ),
        )
      }
      // Primary button press: a trigger taken from the layout's binding cases wins; otherwise the
      // action stored under "primary_button_action" is run. Each path passes its own number, 11 or
      // 12, to ActionCallback.
      33 -> {
        val target = target as PromptController
        val dataStore = target.session
        val configurator = dataStore.content
        val cases = configurator.prompt.layout?.buttons?.primary?.bindings?.action?.cases
        var trigger: Any? = null
        if (cases != null) {
          // The first case that yields a trigger wins; a non-matching case ends the search
          for (bindingCase in cases) {
            val result = CaseEvaluator.evaluate(bindingCase, target, PromptTriggerUserAction::class.java)
            // A Match with a null value moves on to the next case, so only a non-null value is
            // taken. For cases [Match(null), Match(t)], the result is t.
            val value = when (result) {
              is NoMatch -> break
              is Match -> result.value
            }
            if (value != null) {
              trigger = value
              break
            }
          }
        }
        val action = trigger as PromptTriggerUserAction?
        val runner = dataStore.actionRunner

        if (action != null) {
          runner.process(
              target,
              PromptActionMapper.fromTrigger(action),
              ActionCallback(
                  target,
                  11,
              ),
          )
        } else {
          runner.process(
              target,
              fetchConfig(
                  configurator.configLoader,
                  PrimaryButtonConfig::class.java,
                  "primary_button_action",
              ),
              ActionCallback(
                  target,
                  12,
              ),
          )
        }
        Unit
      }
      // Same flow as tag 33 for the secondary button, with key "secondary_button_action" and
      // callback numbers 13 and 14.
      34 -> {
        val target = target as PromptController
        val dataStore = target.session
        val configurator = dataStore.content
        val cases = configurator.prompt.layout?.buttons?.secondary?.bindings?.action?.cases
        var trigger: Any? = null
        if (cases != null) {
          // The first case that yields a trigger wins; a non-matching case ends the search
          for (bindingCase in cases) {
            val result = CaseEvaluator.evaluate(bindingCase, target, PromptTriggerUserAction::class.java)
            val value = when (result) {
              is NoMatch -> break
              is Match -> result.value
            }
            if (value != null) {
              trigger = value
              break
            }
          }
        }
        val action = trigger as PromptTriggerUserAction?
        val runner = dataStore.actionRunner

        if (action != null) {
          runner.process(
              target,
              PromptActionMapper.fromTrigger(action),
              ActionCallback(
                  target,
                  13,
              ),
          )
        } else {
          runner.process(
              target,
              fetchConfig(
                  configurator.configLoader,
                  SecondaryButtonConfig::class.java,
                  "secondary_button_action",
              ),
              ActionCallback(
                  target,
                  14,
              ),
          )
        }
        Unit
      }
      // Reports a result for the session host after unwrapping it.
      35 -> {
        val target = target as PromptController

        ResultReporter.report(
            SharedUtils.unwrap(target.session.host)
        )
        Unit
      }
      // The ObjectRef's element must hold a MutableState; storing MenuState(false) closes the menu
      // that tag 39 opens.
      36 -> {
        val target = target as ObjectRef<*>
        val element = target.element as MutableState<Any>
        element.value
        element.value = MenuState(
            false,
        )
        Unit
      }
      // Back button: runs the configured action with null in place of the target, unlike tags 33
      // and 34, and passes callback number 7; tag 38 does the same for dismiss with number 10.
      37 -> {
        val target = target as PromptController
        val dataStore = target.session
        val configurator = dataStore.content

        dataStore.actionRunner.process(
            null,
            fetchConfig(
                configurator.configLoader,
                BackButtonConfig::class.java,
                "back_button_action",
            ),
            ActionCallback(
                target,
                7,
            ),
        )
        Unit
      }
      38 -> {
        val target = target as PromptController
        val dataStore = target.session
        val configurator = dataStore.content

        dataStore.actionRunner.process(
            null,
            fetchConfig(
                configurator.configLoader,
                DismissButtonConfig::class.java,
                "dismiss_button_action",
            ),
            ActionCallback(
                target,
                10,
            ),
        )
        Unit
      }
      // Opens the menu by storing MenuState(true) in the state kept for this layout menu; nothing
      // happens when there is no menu or no state for it.
      39 -> {
        val target = target as PromptController
        val menu = target.session.content.prompt.layout?.menu

        if (menu != null) {
          target.menuStates.get(
              key = menu,
          )?.also {
            it.value
            it.value = MenuState(
                true,
            )
          }
        }
        Unit
      }
      // Select state starts from the model's selected value as given.
      40 -> {
        val target = target as Select
        SharedUtils.stateOf(
            objectState = SelectState(
                target.selected,
            ),
        )
      }
      // A null on field starts the toggle off.
      41 -> {
        val target = target as Toggle
        SharedUtils.stateOf(
            objectState = ToggleState2(
                target.on == true,
            ),
        )
      }
      // The target is itself an Action; null skips the call, and any result is discarded so the
      // branch always returns Unit.
      42 -> {
        val target = target as Action<*>?
        target?.invoke()
        Unit
      }
      // Returns whatever A6t returns.
      43 -> {
        val target = target as ComponentActivity
        target.A6t()
      }
      45 -> {
        val target = target as Activity
        // -1 is Activity.RESULT_OK; the result is set before finish() so the caller receives it.
        target.setResult(-1)
        target.finish()
      }
      // Wait interval read at init, in milliseconds, from sessionless config through the
      // application context; tag 48 reads the interval used when connectivity is lost.
      47 -> {
        val target = target as OnBootFlowViewModel
        SessionlessConfig.get(
            target.context.applicationContext
        ).readLong("rl_consent_platform_sessionless:on_boot_connectivity_restore_wait_interval_at_init_ms").toLong()
      }
      48 -> {
        val target = target as OnBootFlowViewModel
        SessionlessConfig.get(
            target.context.applicationContext
        ).readLong("rl_consent_platform_sessionless:on_boot_connectivity_restore_wait_interval_at_lost_ms").toLong()
      }
      // Maximum retry count for new intents, returned as Int rather than Long.
      49 -> {
        val target = target as OnBootFlowViewModel
        SessionlessConfig.get(
            target.context.applicationContext
        ).readInt("rl_consent_platform_sessionless:on_boot_max_new_intent_retry_count").toInt()
      }
      else -> {
        // Tags 44 and 46, and any number not listed above, land here and need a ComponentActivity
        // target.
        val target = target as ComponentActivity
        target.A90()
      }
    }
  }

  public companion object {
    /**
     * Hands a new task to Lazies.create with the given mode; being inline, this body is copied
     * into each caller.
     */
    @JvmStatic
    public inline fun wrapLambda(invokable: Any?, wrapperType: LazyMode, tag: Int): ValueHolder<Any?> {
      return Lazies.create(wrapperType, LambdaTask(invokable, tag))
    }

    /**
     * Wraps a new task in a SyncLazy.
     */
    @JvmStatic
    public inline fun createLambda(invokable: Any?, tag: Int): SyncLazy<*> {
      return SyncLazy<Any?>(LambdaTask(
          invokable, tag
      ))
    }

    /**
     * Loads the config of the given class under the given key, wraps its JSON in an ActionModel
     * and maps that to a UserAction. Tags 33 and 34 use it as their fallback, and tags 37 and 38
     * use it directly.
     */
    @JvmStatic
    public fun fetchConfig(rlConfigurationLoader: ConfigurationLoader, javaClass: Class<*>, key: String): UserAction? {
      return PromptActionMapper.fromJson(ActionModel(rlConfigurationLoader.load(javaClass, key).json)
      )
    }
  }
}
