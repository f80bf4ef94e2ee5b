package app.ui

import ads.config.LayoutReadyListener
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import annotations.AnnotationMapper
import app.animation.AnimatedDrawable
import app.animation.AnimatorUpdateHandler
import app.animation.UserAction
import app.flow.EventBus
import app.metadata.AnnotationSource
import app.metadata.KotlinClassFile
import binaryclass.AnnotationLoader
import binaryclass.AnnotationStorage
import binaryclass.BinaryClass
import binaryclass.FieldVisitor
import binaryclass.MemberSignature
import binaryclass.MemberSignatureFactory
import binaryclass.MemberVisitor
import binaryclass.PredefinedSignatures
import binding.LifecycleBinding
import builtins.ClassMapping
import cache.DiskCache
import collections.BaseCollection
import collections.CollectionsKt
import com.airbnb.lottie.LottieAnimationView
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.applicationmanagement.market.Product
import descriptorimpl.ValueParameterImpl
import descriptorimpl.VariableImpl
import descriptors.CallableDescriptor
import descriptors.CallableMember
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.MemberKind
import descriptors.ModuleDescriptor
import heights.HeightAnimation
import heights.HeightChange
import heights.HeightTarget
import id.FqName
import id.Name
import id.SpecialNames
import interpolators.SmoothInterpolator
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
import javamodel.AnnotationNode
import javamodel.ClassNode
import javamodel.ClassifierTypeNode
import javamodel.TypeParameterNode
import javareflect.JavaClassModel
import javareflect.JavaClassifierModel
import javareflect.JavaMethodModel
import javareflect.JavaParameterModel
import javareflect.ReflectClassUtil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.TypeReference
import lambda.Checks
import layouts.PaddedLayout
import lazydescriptors.ClassMemberIndex
import lazydescriptors.LazyClassDescriptor
import lazydescriptors.LazyMemberScope
import lazydescriptors.LazyTypeParameterDescriptor
import lazyresolve.LazyAnnotations
import lazyresolve.ResolveContext
import lazyresolve.TypeParameterResolver
import zenvetec.mirror.pro.R
import navigation.CloseRequested
import panels.CardAnimator
import panels.PanelAnimator
import reflection.ReflectionHelpers
import reflection.TypeProjection
import refinement.TypeRefiner
import resolve.DescriptorUtils
import signaturedsl.FunctionSignatureBuilder
import signaturedsl.QualifierPresets
import signatures.PackageValues
import signatures.SpecialSignatures
import subscription.PlansController
import subscription.PurchaseFragment
import typeinfo.TypeDeclaration
import viewcompat.ViewNames
import widgets.IndexHolder
import widgets.ProgressHolder

/**
 * Function object whose behaviour is chosen by [getKind]; [target] holds the captured value
 * used by the selected branch.
 */
class SwitchingFunction(@JvmField val target: Any?, @JvmField val getKind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun testMember(member: CallableMember): Boolean {
        return when (getKind) {
            // Kind 18 accepts only members of kind DECLARATION, looked up by the containing
            // class's name.
            18 -> if (member.kind() == MemberKind.DECLARATION) {
                val classDescriptor = member.containingDeclaration() as ClassDescriptor
                ClassMapping.classMap.containsKey(DescriptorUtils.fqNameOf(classDescriptor))
            } else {
                false
            }
            // checks the captured function, not the argument
            else -> SpecialSignatures.signatureMap.containsKey(Checks.jvmSignature(target as FunctionDescriptor))
        }
    }

    fun setProgress(value: Float) {
        when (getKind) {
            9 -> (target as ProgressHolder).progress = value
            12 -> (target as PanelAnimator).progress = value
            else -> (target as CardAnimator).progress = value
        }
    }

    fun onLifecycleOwner(owner: LifecycleOwner) {
        when (getKind) {
            3 -> (target as LifecycleBinding).value = null
            else -> {
                val container = target as BannerAdContainer
                // A banner is loaded only once; a container that already has an ad view is left
                // alone.
                if (container.adView == null) {
                    // A zero width means no layout pass has run yet, so loading is deferred until
                    // one has.
                    if (container.measuredWidth == 0) {
                        // wait for the first layout pass to get a width
                        container.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(container, container))
                    } else {
                        BannerAdContainer.loadBanner(container)
                    }
                }
            }
        }
    }

    fun onProductOffering(offering: ProductOffering) {
        when (getKind) {
            10 -> {
                val fragment = target as PurchaseFragment
                val button: RedistButton = fragment.binding().purchaseButton
                // Subscriptions get a different button label from other products.
                val text = if (offering.product is Product.Subscription) {
                    fragment.getString(R.string.subscription_button)
                } else {
                    fragment.getString(R.string.subscription_button_forever)
                }
                button.text = text
            }
            else -> PlansController.selectProduct(target as PlansController, offering.product)
        }
    }

    /**
     * Each kind reads a different argument type; a cast fails with ClassCastException if a caller
     * passes the wrong type. Kinds that only have side effects return Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (getKind) {
            0 -> {
                invoke(o as Throwable?)
                return Unit
            }
            1 -> {
                val entry = o as Map.Entry<*, *>
                val names: Iterable<Any?> = target as Collection<Any?>
                val view = entry.value as View
                // True when the entry's view has a transition name listed in the captured names.
                return CollectionsKt.contains(names, ViewNames.transitionName(view))
            }
            2 -> {
                o as IOException
                (target as DiskCache).hasErrors = true
                return Unit
            }
            3 -> {
                onLifecycleOwner(o as LifecycleOwner)
                return Unit
            }
            4 -> {
                onLifecycleOwner(o as LifecycleOwner)
                return Unit
            }
            5 -> {
                invoke(o as Throwable?)
                return Unit
            }
            6 -> {
                invoke(o as Throwable?)
                return Unit
            }
            7 -> {
                o as OnBackPressedCallback
                // The close event is emitted before the activity finishes.
                EventBus.events.emit(CloseRequested.INSTANCE)
                (target as SubscriptionActivity).finish()
                return Unit
            }
            8 -> {
                invoke((o as Number).toInt())
                return Unit
            }
            9 -> {
                setProgress((o as Number).toFloat())
                return Unit
            }
            10 -> {
                onProductOffering(o as ProductOffering)
                return Unit
            }
            11 -> {
                onProductOffering(o as ProductOffering)
                return Unit
            }
            12 -> {
                setProgress((o as Number).toFloat())
                return Unit
            }
            13 -> {
                setProgress((o as Number).toFloat())
                return Unit
            }
            14 -> {
                invoke((o as Number).toInt())
                return Unit
            }
            15 -> {
                val change = o as HeightChange
                val view = (target as HeightTarget).view
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                // The start height is applied to the view before the animation begins, so the
                // first frame does not jump.
                val values = IntArray(2)
                layoutParams.height = change.startHeight
                values[0] = layoutParams.height
                view.layoutParams = layoutParams
                // The shared animator is cancelled before it is replaced, so the old one stops
                // writing to the height.
                HeightAnimation.animator.cancel()
                values[1] = change.endHeight
                val animator = ValueAnimator.ofInt(*values)
                animator.interpolator = SmoothInterpolator()
                // Animates from start to end height over 300 ms.
                animator.duration = 300L
                HeightAnimation.animator = animator
                animator.addUpdateListener(AnimatorUpdateHandler(view, 4))
                HeightAnimation.animator.start()
                return Unit
            }
            // If the collection contains itself, it is printed as a marker instead of recursing
            // into its own toString.
            16 -> return if (o === (target as BaseCollection<*>)) "(this Collection)" else o.toString()
            17 -> {
                val projection = o as TypeProjection
                target as TypeReference
                val variance = projection.variance
                // A null variance is a star projection.
                if (variance == null) {
                    return "*"
                }
                val type = projection.type
                val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                // Ordinals 0, 1 and 2 print as no modifier, "in" and "out". Any other ordinal
                // throws.
                return when (variance.ordinal) {
                    0 -> typeString
                    1 -> "in $typeString"
                    2 -> "out $typeString"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            18 -> return testMember(o as CallableMember)
            19 -> {
                val module = o as ModuleDescriptor
                return module.provider().contains((target as TypeDeclaration).fqName())
            }
            20 -> {
                val method = o as Method
                // Synthetic methods are always excluded.
                return if (method.isSynthetic) {
                    false
                } else if ((target as JavaClassModel).klass.isEnum) {
                    // hides the generated values() and valueOf(String) of enums
                    val name = method.name
                    // Only the no-argument values() is hidden; an overload that takes parameters
                    // is kept.
                    if (name == "values") {
                        method.parameterTypes.isNotEmpty()
                    } else {
                        name != "valueOf" || !Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                    }
                } else {
                    true
                }
            }
            21 -> return testMember(o as CallableMember)
            22 -> {
                val fqName = o as FqName
                val values: Map<*, *> = (target as PackageValues).values
                val matching = LinkedHashMap<Any?, Any?>()
                for (entry in values.entries) {
                    val key = entry.key as FqName
                    if (fqName != key) {
                        // A key matches if it equals the requested name or its parent. The root
                        // has no parent, so for the root only an exact key matches.
                        if ((if (fqName.isRoot()) null else fqName.parent()) != key) {
                            continue
                        }
                    }
                    matching[entry.key] = entry.value
                }
                // An empty match set is treated the same as no values at all, and the result is
                // null.
                val found = if (matching.isEmpty()) null else matching
                var result: Any? = null
                if (found != null) {
                    // picks the entry whose name is closest to the requested one
                    val iterator = found.entries.iterator()
                    var closest: Map.Entry<Any?, Any?>? = null
                    if (iterator.hasNext()) {
                        closest = iterator.next()
                        if (iterator.hasNext()) {
                            // The key with the shortest tail string wins. Because the comparison
                            // is strict, a tie keeps the earlier entry in the map's iteration
                            // order.
                            var length = Checks.tail(closest.key as FqName, fqName).asString().length
                            do {
                                val candidate = iterator.next()
                                val candidateLength = Checks.tail(candidate.key as FqName, fqName).asString().length
                                if (length > candidateLength) {
                                    closest = candidate
                                    length = candidateLength
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    result = closest?.value
                }
                return result
            }
            23 -> {
                val annotation = o as AnnotationNode
                val annotations = target as LazyAnnotations
                return AnnotationMapper.mapAnnotation(annotations.context, annotation, annotations.options)
            }
            24 -> {
                val typeParameter = o as TypeParameterNode
                val resolver = target as TypeParameterResolver
                // A type parameter this resolver does not know yields null rather than a
                // descriptor.
                val index = resolver.typeParameters[typeParameter] as Int?
                var descriptor: Any? = null
                if (index != null) {
                    val context = resolver.context
                    val childContext = ResolveContext(context.components, resolver, context.typeResolverLazy)
                    val owner = resolver.owner
                    val annotatedContext = ReflectionHelpers.withAnnotations(childContext, owner.annotations)
                    // The position is offset by indexOffset, so parameters from an enclosing
                    // declaration come first.
                    descriptor = LazyTypeParameterDescriptor(annotatedContext, typeParameter, resolver.indexOffset + index, owner)
                }
                return descriptor
            }
            25 -> {
                val method = o as JavaMethodModel
                // The member filter runs first. A rejected method returns false before the
                // interface check.
                if (!((target as ClassMemberIndex).memberFilter.invoke(method) as Boolean)) {
                    return false
                }
                val declaringClass = (method.member() as Method).declaringClass
                if (JavaClassModel(declaringClass).klass.isInterface) {
                    // hides Object's methods declared again in interfaces
                    val isObjectMethod = when (method.name().asString()) {
                        "toString" -> method.valueParameters().isEmpty()
                        "equals" -> {
                            // Only a single parameter whose type is java.lang.Object marks equals
                            // as Object's. equals with any other signature is kept.
                            val parameter = CollectionsKt.singleOrNull(method.valueParameters()) as JavaParameterModel?
                            val classifierType = parameter?.type as? ClassifierTypeNode
                            if (classifierType == null) {
                                false
                            } else {
                                val classifier = (classifierType as JavaClassifierModel).classifier
                                classifier is ClassNode && (classifier as JavaClassModel).fqName().asString() == "java.lang.Object"
                            }
                        }
                        "hashCode" -> method.valueParameters().isEmpty()
                        else -> false
                    }
                    if (isObjectMethod) {
                        return false
                    }
                }
                return true
            }
            26 -> {
                o as TypeRefiner
                val descriptor = target as LazyClassDescriptor
                // The flag passed here is true only when there is an outer class.
                return LazyMemberScope(descriptor.context, descriptor, descriptor.classNode, descriptor.outerClass != null, descriptor.ownerScope)
            }
            27 -> {
                val receiver = o as FunctionSignatureBuilder
                target as PredefinedSignatures
                // The class name is in internal slash-separated form.
                val className = "java/util/" + "Spliterator"
                val qualifier = QualifierPresets.standard
                receiver.parameter(className, qualifier, qualifier)
                return Unit
            }
            28 -> {
                val member: CallableDescriptor = o as CallableMember
                // The parameter at the target's index is read from the member's own list. An index
                // past its end throws.
                val parameter = member.valueParameters()[(target as ValueParameterImpl).index] as VariableImpl
                return parameter.type
            }
            else -> {
                val binaryClass = o as BinaryClass
                val loader = target as AnnotationLoader
                val memberAnnotations = HashMap<Any?, Any?>()
                val valuesBySignature = HashMap<MemberSignature, Any>()
                val secondaryValues = HashMap<MemberSignature, Any>()
                val visitor = MemberVisitor(loader, memberAnnotations, valuesBySignature)
                val klass = (binaryClass as KotlinClassFile).klass
                for (method in klass.declaredMethods) {
                    val name = Name.identifier(method.name)
                    // Builds a descriptor in JVM form, "(" + parameter descriptors + ")" + return
                    // descriptor. Methods are matched by name plus descriptor, so overloads stay
                    // distinct.
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(ReflectClassUtil.descriptorOf(parameterType))
                    }
                    val descriptor = builder.append(")").append(ReflectClassUtil.descriptorOf(method.returnType)).toString()
                    val methodVisitor = visitor.visitMethod(name, descriptor)
                    for (annotation in method.declaredAnnotations) {
                        ReflectionHelpers.processAnnotation(methodVisitor, annotation)
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationType = Checks.javaClass(Checks.annotationClass(annotation))
                            val argumentVisitor = methodVisitor.visitParameterAnnotation(index, ReflectClassUtil.classIdOf(annotationType), AnnotationSource(annotation))
                            if (argumentVisitor != null) {
                                ReflectionHelpers.processAnnotationArguments(argumentVisitor, annotation, annotationType)
                            }
                        }
                    }
                    methodVisitor.visitEnd()
                }
                for (declaredConstructor in klass.declaredConstructors) {
                    val name = SpecialNames.INIT
                    val builder = StringBuilder("(")
                    for (parameterType in declaredConstructor.parameterTypes) {
                        builder.append(ReflectClassUtil.descriptorOf(parameterType))
                    }
                    // Constructors always take a void return in their descriptor.
                    val descriptor = builder.append(")V").toString()
                    val methodVisitor = visitor.visitMethod(name, descriptor)
                    for (annotation in declaredConstructor.declaredAnnotations) {
                        ReflectionHelpers.processAnnotation(methodVisitor, annotation)
                    }
                    val parameterAnnotations = declaredConstructor.parameterAnnotations
                    // An empty array means there is nothing to visit, so no shift is computed.
                    if (parameterAnnotations.isNotEmpty()) {
                        // aligns annotation indices with parameter types when fewer annotation arrays are reported
                        val shift = declaredConstructor.parameterTypes.size - parameterAnnotations.size
                        // Example: 3 parameter types and 2 annotation arrays give a shift of 1, so
                        // annotations at index 0 are reported for parameter 1.
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationType = Checks.javaClass(Checks.annotationClass(annotation))
                                val argumentVisitor = methodVisitor.visitParameterAnnotation(index + shift, ReflectClassUtil.classIdOf(annotationType), AnnotationSource(annotation))
                                if (argumentVisitor != null) {
                                    ReflectionHelpers.processAnnotationArguments(argumentVisitor, annotation, annotationType)
                                }
                            }
                        }
                    }
                    methodVisitor.visitEnd()
                }
                for (field in klass.declaredFields) {
                    val name = Name.identifier(field.name)
                    val descriptor = ReflectClassUtil.descriptorOf(field.type)
                    val signature = MemberSignatureFactory.fromField(name.asString(), descriptor)
                    val fieldVisitor = FieldVisitor(visitor, signature)
                    for (annotation in field.declaredAnnotations) {
                        ReflectionHelpers.processAnnotation(fieldVisitor, annotation)
                    }
                    fieldVisitor.visitEnd()
                }
                return AnnotationStorage(memberAnnotations, valuesBySignature, secondaryValues)
            }
        }
    }

    fun invoke(value: Int) {
        when (getKind) {
            8 -> (target as IndexHolder).index = value
            else -> {
                val view: View = target as PaddedLayout
                // The offset adds to the current top padding, so repeated calls accumulate.
                val top = view.paddingTop + value
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            }
        }
    }

    fun invoke(e: Throwable?) {
        when (getKind) {
            0 -> {
                // The final state is recorded only on failure. The file is removed from the active
                // set on every completion.
                if (e != null) {
                    (target as FileDataStore).state.update(FinalState(e))
                }
                val lock = FileDataStore.fileLock
                val store = target as FileDataStore
                // The active set is shared, so it is changed only while holding fileLock.
                synchronized(lock) {
                    FileDataStore.activeFiles.remove(store.file().absolutePath)
                }
            }
            // Stars are reset only on cancellation; other errors and normal completion leave them
            // as they are.
            5 -> if (e is CancellationException) {
                for (star in (target as EmpowerRatingScreen).starViews()) {
                    star.reset()
                }
            }
            else -> {
                val view = target as LottieAnimationView
                view.userActions.add(UserAction.PLAY_OPTION)
                val drawable: AnimatedDrawable = view.animatedDrawable
                // Pending tasks are dropped before the animator is cancelled, so none of them run
                // afterwards.
                drawable.pendingTasks.clear()
                drawable.animator.cancel()
                // A drawable that is not visible only records the play action for later.
                if (!drawable.isVisible) {
                    drawable.visibleAction = 1
                }
            }
        }
    }
}
