package resolution;

import collections.HeaderMap;

import collecting.ItemCollector;

import descriptors.ClassSymbol;

import javasymbols.JavaClassSymbol;

import names.SimpleName;

import app.resolver.LazyResolutionContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fans every call out to the inner handlers in list order. Collected results accumulate in the
 * caller's list or collector.
 */
public final class CompositeHandler implements ResolutionHandler {
   public final List inner;

   public CompositeHandler(List<? extends ResolutionHandler> inner) {
      Intrinsics.checkNotNullParameter(inner, "inner");
      this.inner = inner;
   }

   /**
    * Every inner handler appends to the same list, so entries follow handler order and duplicates
    * are kept.
    */
   public final void collectMembers(LazyResolutionContext _context_receiver_0, ClassSymbol thisDescriptor, ArrayList list) {
      Intrinsics.checkNotNullParameter(_context_receiver_0, "_context_receiver_0");
      Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
      for (ResolutionHandler handler : (List<ResolutionHandler>) this.inner) {
         ((CompositeHandler) handler).collectMembers(_context_receiver_0, thisDescriptor, list);
      }
   }

   /**
    * Same fan-out as collectMembers, filtered by name; an empty inner list adds nothing.
    */
   public final void collectMembersByName(LazyResolutionContext _context_receiver_0, ClassSymbol thisDescriptor, SimpleName name, ArrayList list) {
      Intrinsics.checkNotNullParameter(_context_receiver_0, "_context_receiver_0");
      Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
      Intrinsics.checkNotNullParameter(name, "name");
      for (ResolutionHandler handler : (List<ResolutionHandler>) this.inner) {
         ((CompositeHandler) handler).collectMembersByName(_context_receiver_0, thisDescriptor, name, list);
      }
   }

   /**
    * Results go to the shared collector instead of a list.
    */
   public final void collectMembersByNameInto(LazyResolutionContext _context_receiver_0, ClassSymbol thisDescriptor, SimpleName name, ItemCollector collector) {
      Intrinsics.checkNotNullParameter(_context_receiver_0, "_context_receiver_0");
      Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
      Intrinsics.checkNotNullParameter(name, "name");
      for (ResolutionHandler handler : (List<ResolutionHandler>) this.inner) {
         ((CompositeHandler) handler).collectMembersByNameInto(_context_receiver_0, thisDescriptor, name, collector);
      }
   }

   /**
    * Java-class variant; handlers append to one list in order.
    */
   public final void collectJavaMembersByName(LazyResolutionContext _context_receiver_0, JavaClassSymbol thisDescriptor, SimpleName name, ArrayList list) {
      Intrinsics.checkNotNullParameter(_context_receiver_0, "_context_receiver_0");
      Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
      Intrinsics.checkNotNullParameter(name, "name");
      for (ResolutionHandler handler : (List<ResolutionHandler>) this.inner) {
         ((CompositeHandler) handler).collectJavaMembersByName(_context_receiver_0, thisDescriptor, name, list);
      }
   }

   /**
    * Concatenates each handler's names into a fresh list. No deduplication happens, and an empty
    * inner list returns an empty list.
    */
   public final ArrayList getMemberNames(LazyResolutionContext _context_receiver_0, ClassSymbol thisDescriptor) {
      Intrinsics.checkNotNullParameter(_context_receiver_0, "_context_receiver_0");
      Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
      Iterable handlers = (Iterable) this.inner;
      ArrayList list = new ArrayList<>();
      for (ResolutionHandler handler : (Iterable<ResolutionHandler>) handlers) {
         HeaderMap.addAll(((CompositeHandler) handler).getMemberNames(_context_receiver_0, thisDescriptor), list);
      }
      return list;
   }

   /**
    * Same concatenation for additional names.
    */
   public final ArrayList getAdditionalNames(LazyResolutionContext _context_receiver_0, ClassSymbol thisDescriptor) {
      Intrinsics.checkNotNullParameter(_context_receiver_0, "_context_receiver_0");
      Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
      Iterable handlers = (Iterable) this.inner;
      ArrayList list = new ArrayList<>();
      for (ResolutionHandler handler : (Iterable<ResolutionHandler>) handlers) {
         HeaderMap.addAll(((CompositeHandler) handler).getAdditionalNames(_context_receiver_0, thisDescriptor), list);
      }
      return list;
   }

   /**
    * Same concatenation for Java member names.
    */
   public final ArrayList getJavaMemberNames(LazyResolutionContext _context_receiver_0, JavaClassSymbol thisDescriptor) {
      Intrinsics.checkNotNullParameter(_context_receiver_0, "_context_receiver_0");
      Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
      Iterable handlers = (Iterable) this.inner;
      ArrayList list = new ArrayList<>();
      for (ResolutionHandler handler : (Iterable<ResolutionHandler>) handlers) {
         HeaderMap.addAll(((CompositeHandler) handler).getJavaMemberNames(_context_receiver_0, thisDescriptor), list);
      }
      return list;
   }
}
