package resolution;

import cache.ResolverCache;

import collections.CollectionUtils;

import descriptors.ClassSymbol;
import descriptors.ClassifierSymbol;

import javamodel.JavaClassElement;

import javapackages.JavaPackageFragment;
import javapackages.JavaPackageScope;

import lookup.LookupOrigin;

import names.QualifiedName;
import names.SimpleName;

import reflection.ReflectedJavaClass;

import app.resolver.JavaPackageFragmentProvider;

import scopes.ClassifierScope;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassResolver {
   public final JavaPackageFragmentProvider packageFragmentProvider;

   public JavaClassResolver(JavaPackageFragmentProvider packageFragmentProvider, ResolverCache javaResolverCache) {
      Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
      Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
      this.packageFragmentProvider = packageFragmentProvider;
   }

   /**
    * Nested classes resolve through their outer class, recursing until a top-level class is
    * reached. Top-level classes resolve through the package scope. The result is null when not
    * found.
    */
   public final ClassSymbol resolveClass(JavaClassElement javaClass) {
      // Callers must pass a ReflectedJavaClass, or the cast throws.
      ReflectedJavaClass reflectedClass = (ReflectedJavaClass)javaClass;
      QualifiedName fqName = reflectedClass.getFqName();
      Class klass = reflectedClass.klass;
      Class declaringClass = klass.getDeclaringClass();
      ReflectedJavaClass outerClass;
      if (declaringClass != null) {
         outerClass = new ReflectedJavaClass(declaringClass);
      } else {
         outerClass = null;
      }

      if (outerClass != null) {
         ClassSymbol outerSymbol = this.resolveClass(outerClass);
         ClassifierScope scope;
         if (outerSymbol != null) {
            scope = outerSymbol.getScope();
         } else {
            scope = null;
         }

         ClassifierSymbol classifier;
         if (scope != null) {
            classifier = scope.findClassifier(SimpleName.identifier(klass.getSimpleName()), LookupOrigin.FROM_JAVA_LOADER);
         } else {
            classifier = null;
         }

         ClassSymbol nestedClass;
         // A classifier that is not a ClassSymbol counts as not found.
         if (classifier instanceof ClassSymbol) {
            nestedClass = (ClassSymbol)classifier;
         } else {
            nestedClass = null;
         }

         return nestedClass;
      } else {
         QualifiedName parent = fqName.parent();
         Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
         // Only the first fragment for the package is consulted. No fragment gives null.
         Object fragment = CollectionUtils.firstOrNull(this.packageFragmentProvider.getPackageFragments(parent));
         if (fragment != null) {
            JavaPackageScope javaScope = ((JavaPackageFragment)fragment).packageScope.javaScope;
            javaScope.getClass();
            ClassSymbol found = javaScope.findClass(SimpleName.identifier(klass.getSimpleName()), javaClass);
            return found;
         } else {
            return null;
         }
      }
   }
}
