package app.functions

import analytics.EventBuilder
import analytics.ParamsEventBuilder
import android.graphics.Bitmap
import androidx.concurrent.futures.j_2
import androidx.lifecycle.z_2
import billing.BillingService
import binaries.KotlinClassResult
import colors.GradientPicker
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer
import completion.CompletionHandler
import coroutines.DeferredValue
import descriptorimpl.DeclarationDescriptorBase
import descriptorimpl.EnumEntryClass
import descriptors.ClassDescriptor
import descriptors.PropertyDescriptor
import descriptors.SourceElement
import descriptorutil.classIdOf
import deserialized.DeserializedAnnotations
import deserialized.DeserializedClass
import deserialized.EnumEntries
import diskcache.CacheEditor
import diskcache.DiskCache
import dispatch.HandlerDispatcher
import events.EventParam
import io.fotoapparat.result.BitmapPhoto
import java.io.IOException
import java.util.concurrent.CancellationException
import javaclass.ClassMemberScope
import javaclass.FindClassRequest
import javaclass.Found
import javaclass.KotlinClassLookupResult
import javaclass.LazyJavaClassDescriptor
import javaclass.NotFound
import javaclass.PackageScope
import javaclass.ScopeLambda
import javaclass.SyntheticClass
import javaload.ClassRequest
import javaload.ResolverCache
import javastructure.ReflectJavaClass
import javastructure.reflectClassId
import kotlin.jvm.internal.Lambda
import lambdas.MergedLambda
import metadata.HeaderKind
import zenvetec.mirror.view.custom.Preview
import names.ClassId
import names.Name
import playback.PlaybackState
import pricing.PriceHelper
import purchases.Product
import purchases.PurchaseListener
import qualifiers.IndexedQualifiers
import qualifiers.QualifierExtractor
import qualifiers.TypeComponent
import qualifiers.TypeQualifiers
import reflectjava.LoadedKotlinClass
import reflectjava.ReflectBinaryFinder
import reflectjava.ReflectClassFinder
import reflectjava.SourceElementFactory
import reflectutil.tryLoadClass
import app.resolver.LazyResolutionContext
import storage.LockBasedStorageManager
import store.StoreManager
import support.resolveAnnotations
import synthetic.SyntheticPartsProvider
import typesystem.TypeSystemContext
import versions.MetadataVersion

/** One-argument function whose body is chosen by [kind]; [target] and [extra] are the captured values. */
class DispatchLambda(val kind: Int, val target: Any?, val extra: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Several kinds share a helper: 0, 12 and 13 go to invoke(Throwable), 1 and 2 to onLifecycle,
     * 4 and 14 to invoke(EventBuilder), 6 and 11 to resolve. Any kind not listed takes the
     * disk-cache branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            1 -> {
                onLifecycle(p1 as z_2)
                Unit
            }
            2 -> {
                onLifecycle(p1 as z_2)
                Unit
            }
            3 -> {
                val value = (p1 as Number).toFloat()
                val picker = target as GradientPicker
                picker.progress = value
                // Progress is taken as a percentage and reversed when not ascending, so 25 gives
                // fraction 0.25 ascending and 0.75 descending.
                val fraction = if (picker.isAscending) value / 100 else 1 - value / 100
                val color = picker.evaluator.evaluate(fraction, picker.startColor, picker.endColor).toInt()
                (extra as (Int) -> Unit).invoke(color)
                Unit
            }
            4 -> {
                invoke(p1 as EventBuilder)
                Unit
            }
            5 -> {
                val accessorName = p1 as Name
                val property = target as PropertyDescriptor
                // A property whose own name matches yields just itself. Otherwise supertype
                // functions come first, followed by this scope's functions of that name.
                if ((property as DeclarationDescriptorBase).name == accessorName) {
                    listOf(property)
                } else {
                    val scope = extra as ClassMemberScope
                    val functions = ClassMemberScope.findFunctionsByName(scope, accessorName)
                    ClassMemberScope.findSupertypeFunctions(scope, accessorName) + functions
                }
            }
            6 -> resolve(p1 as Name)
            7 -> {
                val request = p1 as FindClassRequest
                val scope = target as PackageScope
                val classId = ClassId(scope.ownerDescriptor.fqName, request.name)
                val context = extra as LazyResolutionContext
                val javaClass = request.javaClass
                val binaryResult: KotlinClassResult?
                if (javaClass != null) {
                    val finder = context.components.binaryFinder as ReflectBinaryFinder
                    val className = (javaClass as ReflectJavaClass).fqName.asString()
                    val klass = tryLoadClass(finder.classLoader, className)
                    binaryResult = if (klass != null) {
                        val kotlinClass = LoadedKotlinClass.create(klass)
                        if (kotlinClass != null) KotlinClassResult(kotlinClass) else null
                    } else {
                        null
                    }
                } else {
                    val finder = context.components.binaryFinder as ReflectBinaryFinder
                    val metadataVersion = MetadataVersion.INSTANCE
                    binaryResult = finder.findKotlinClassOrContent(classId, metadataVersion)
                }
                val kotlinClass = binaryResult?.kotlinClass
                val kotlinClassId = if (kotlinClass != null) reflectClassId((kotlinClass as LoadedKotlinClass).klass) else null
                // Only top-level, non-local classes are looked up here
                if (kotlinClassId == null || kotlinClassId.relativeClassName.parent().isRoot() && !kotlinClassId.isLocal) {
                    // Only CLASS headers are deserialized. Other header kinds become
                    // SyntheticClass, which yields null and skips the Java fallback below.
                    val lookup: KotlinClassLookupResult = if (kotlinClass == null) {
                        NotFound
                    } else {
                        val loadedClass = kotlinClass as LoadedKotlinClass
                        if (loadedClass.header.kind == HeaderKind.CLASS) {
                            val resolver = scope.context.components.descriptorResolver
                            val classData = resolver.readClassData(kotlinClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                resolver.components().classDeserializer.deserializeClass(reflectClassId(loadedClass.klass), classData)
                            }
                            if (descriptor != null) Found(descriptor) else NotFound
                        } else {
                            SyntheticClass
                        }
                    }
                    when (lookup) {
                        is Found -> lookup.descriptor
                        is SyntheticClass -> null
                        is NotFound -> {
                            // NotFound falls back to the request's Java class, or else to a finder
                            // lookup by class id.
                            val foundClass = javaClass
                                ?: (context.components.classFinder as ReflectClassFinder).findClass(ClassRequest(classId, null))
                            if (foundClass != null) {
                                val fqName = (foundClass as ReflectJavaClass).fqName
                                // The Java class is accepted only if its direct parent is this
                                // scope's package, so root-level names and classes from other
                                // packages give null.
                                if (fqName != null && !fqName.isRoot() && fqName.parent() == scope.ownerDescriptor.fqName) {
                                    val descriptor = LazyJavaClassDescriptor(context, scope.ownerDescriptor, foundClass)
                                    (context.components.resolverCache as ResolverCache).recordClass(foundClass, descriptor)
                                    descriptor
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                    }
                } else {
                    // Nested or local Kotlin classes are not resolved here.
                    null
                }
            }
            8 -> {
                val index = (p1 as Number).toInt()
                val indexed = target as IndexedQualifiers?
                val cached = indexed?.byIndex?.get(index)
                if (cached != null) {
                    return cached
                }
                val computed = extra as Array<TypeQualifiers>
                // Negative or out-of-range indices yield NONE instead of throwing.
                if (index >= 0 && index <= computed.lastIndex) computed[index] else TypeQualifiers.NONE
            }
            // A null argument throws here.
            9 -> (target as QualifierExtractor).annotationNullability(p1!!, (extra as TypeComponent).type)
            10 -> {
                val component = p1 as TypeComponent
                val extractor = target as QualifierExtractor
                val skipRaw = extractor.skipsRawTypes()
                val context = extra as TypeSystemContext
                val type = component.type
                if (skipRaw) {
                    val flexibleType = if (type != null) context.asFlexibleType(type) else null
                    val rawType = if (flexibleType != null) context.asRawType(flexibleType) else null
                    // Raw types get no qualifiers for their arguments
                    if (rawType != null) {
                        return null
                    }
                }
                // Children stay null when the type, its constructor or its parameters are missing.
                // zip pairs parameters with arguments and stops at the shorter list.
                var children: List<TypeComponent>? = null
                if (type != null) {
                    val typeConstructor = context.typeConstructor(type)
                    if (typeConstructor != null) {
                        val parameters = context.parameters(typeConstructor)
                        if (parameters != null) {
                            children = parameters.zip(context.arguments(type)) { parameter, argument ->
                                val defaults = component.defaultQualifiers
                                // Star projections keep the defaults unchanged and carry no type.
                                // Other arguments merge the defaults with their own annotations.
                                if (context.isStarProjection(argument)) {
                                    TypeComponent(null, defaults, parameter)
                                } else {
                                    val argumentType = context.argumentType(argument)
                                    TypeComponent(
                                        argumentType,
                                        extractor.qualifierResolver().extractAndMerge(defaults, extractor.annotationsOf(argumentType)),
                                        parameter
                                    )
                                }
                            }
                        }
                    }
                }
                children
            }
            11 -> resolve(p1 as Name)
            12 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            13 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            14 -> {
                invoke(p1 as EventBuilder)
                Unit
            }
            15 -> {
                val photo = p1 as BitmapPhoto?
                val bitmap = photo?.bitmap
                // A missing photo or bitmap leaves the preview untouched and skips the callback.
                if (bitmap != null) {
                    val preview = target as Preview
                    val callback = extra as ((Bitmap) -> Unit)?
                    preview.capturedBitmap = bitmap
                    callback?.invoke(bitmap)
                }
                Unit
            }
            else -> {
                // The cast fails for any argument that is not an IOException.
                p1 as IOException
                val cache = target as DiskCache
                val editor = extra as CacheEditor
                // Detaching holds the cache's monitor, so it is serialized with other blocks
                // synchronized on the same cache.
                synchronized(cache) {
                    editor.detach()
                }
                Unit
            }
        }
    }

    /**
     * Kind 6 searches a class member scope in order: nested Java classes, then generated nested
     * classes, then enum entries. Every other kind reads deserialized enum entries.
     */
    fun resolve(name: Name): ClassDescriptor? {
        var result: ClassDescriptor? = null
        when (kind) {
            6 -> {
                val scope = target as ClassMemberScope
                val owner = scope.ownerDescriptor
                if (name in scope.nestedClassNames()) {
                    val context = extra as LazyResolutionContext
                    val classFinder = context.components.classFinder
                    // This throws if the owner has no class id.
                    val nestedClassId = classIdOf(owner)!!.createNestedClassId(name)
                    val request = ClassRequest(nestedClassId, outerClass = scope.javaClass)
                    val javaClass = (classFinder as ReflectClassFinder).findClass(request)
                    if (javaClass != null) {
                        val descriptor = LazyJavaClassDescriptor(context, scope.ownerDescriptor, javaClass)
                        (context.components.resolverCache as ResolverCache).recordClass(javaClass, descriptor)
                        result = descriptor
                    }
                } else if (name in scope.generatedNestedClassNames()) {
                    val context = extra as LazyResolutionContext
                    val generated = buildList<ClassDescriptor> {
                        (context.components.syntheticParts as SyntheticPartsProvider).generateNestedClass(context, owner, name, this)
                    }
                    // Two or more generated classes with one name is an error, not a choice.
                    result = when (generated.size) {
                        0 -> null
                        1 -> generated.single()
                        else -> error("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    val enumField = scope.enumEntryIndex()[name]
                    if (enumField != null) {
                        val context = extra as LazyResolutionContext
                        val storageManager = context.components.storageManager
                        // Entry names are computed lazily through the storage manager rather than
                        // read up front.
                        val entryNames = (storageManager as LockBasedStorageManager).createLazyValue(ScopeLambda(scope, 2))
                        val components = context.components
                        result = EnumEntryClass.create(
                            components.storageManager,
                            scope.ownerDescriptor,
                            name,
                            entryNames,
                            resolveAnnotations(context, enumField),
                            (components.sourceFactory as SourceElementFactory).sourceFor(enumField)
                        )
                    }
                }
            }
            else -> {
                val enumEntries = target as EnumEntries
                // Names without an entry proto resolve to null.
                val proto = enumEntries.entryProtos[name]
                if (proto != null) {
                    val descriptor = extra as DeserializedClass
                    result = EnumEntryClass.create(
                        descriptor.deserializationContext.components.storageManager,
                        descriptor,
                        name,
                        enumEntries.entryNames,
                        DeserializedAnnotations(
                            descriptor.deserializationContext.components.storageManager,
                            MergedLambda(19, descriptor, proto)
                        ),
                        SourceElement.NO_SOURCE
                    )
                }
            }
        }
        return result
    }

    fun onLifecycle(owner: z_2) {
        when (kind) {
            // Kind 1 shows an ad using the captured string. Every other kind removes the captured
            // purchase listener.
            1 -> BannerAdContainer.showAd(target as BannerAdContainer, extra as String)
            else -> (target as BillingService).listeners.remove(extra as PurchaseListener)
        }
    }

    fun invoke(builder: EventBuilder) {
        when (kind) {
            4 -> {
                val productDetails = (target as StoreManager).productDetails
                val product = extra as Product
                val details = productDetails[product]
                // Nothing is added when the product has no details or either the currency or the
                // price is missing.
                if (details != null) {
                    val currency = PriceHelper.currencyCode(details, product)
                    val priceMicros = PriceHelper.priceMicros(details, product)
                    if (currency != null && priceMicros != null) {
                        val currencyParam = EventParam(currency, "currency")
                        val params = (builder as ParamsEventBuilder).params
                        params.add(currencyParam)
                        // Micros are divided by one million, so 1990000 micros becomes 1.99.
                        params.add(EventParam(priceMicros / 1E06F, "value"))
                    }
                }
            }
            else -> {
                val playbackDuration = target as String
                val durationParam = EventParam(playbackDuration, "Duration")
                val params = (builder as ParamsEventBuilder).params
                params.add(durationParam)
                // Both parameters are always added for this kind, the duration taken as the
                // captured string.
                params.add(EventParam.of((extra as PlaybackState).repeatCount, "RepeatCount"))
            }
        }
    }

    fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                // A null throwable means success, so the completer receives the deferred value's
                // result.
                if (e != null) {
                    if (e is CancellationException) {
                        val completer = target as j_2
                        completer.d = true
                        val future = completer.b
                        // The fields are reset only when cancel returns true. The flag set above
                        // stays set either way.
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        val completer = target as j_2
                        completer.d = true
                        val future = completer.b
                        // As with cancellation, the fields are reset only when setException
                        // returns true.
                        if (future != null && future.b.setException(e)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    (target as j_2).a((extra as DeferredValue).getCompleted())
                }
            }
            // Kind 12 removes the captured runnable from the handler. Every other kind passes the
            // captured value to onComplete.
            12 -> (target as HandlerDispatcher).handler.removeCallbacks(extra as Runnable)
            else -> (target as CompletionHandler).onComplete(extra)
        }
    }
}
