/*
 * Tracks one session built from a zzbjl and a zzbjm and identified by a random UUID string. The
 * constructor creates a zzbkp, calls its zza, passes this to zzbkb.zza().zzb and then hands the
 * zzbjl to the zzbkp. zza starts the session once, zzb attaches a view, and zzc finishes once,
 * unregistering through zzbkb and releasing zze. zze is null after zzc, so zza has to be called
 * before zzc. zzi is true only between start and finish.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class zzbjo extends zzbjk {
  private final zzbjl zzb;

  private final zzbjm zza;

  private final String zzh;

  private final zzbkf zzc = new zzbkf();

  private zzblr zzd;

  private boolean zzf = false;

  private boolean zzg = false;

  private zzbkp zze;

  public zzbjo(zzbjl omidAdSession, zzbjm omidContext) {
    String sessionId = UUID.randomUUID().toString();
    this.zzb = omidAdSession;
    this.zza = omidContext;
    this.zzh = sessionId;
    // Gives zzd a value before anything else uses it, so zzh and clear work before any view is
    // attached.
    zzj(null);
    // NATIVE, or any other kind, goes to zzbkt with the context's zzd; HTML and JAVASCRIPT go to
    // zzbkq with the context's zze.
    if (omidContext.zzh() != zzbjn.HTML && omidContext.zzh() != zzbjn.JAVASCRIPT) {
      zze = new zzbkt(zzh, omidContext.zzd(), null);
    } else {
      zze = new zzbkq(zzh, omidContext.zze());
    }
    zze.zza();
    zzbkb.zza().zzb(this);
    zze.zzh(omidAdSession);
  }

  private final void zzj(View view) {
    zzd = new zzblr(view);
  }

  @Override
  public final void zza() {
    // A repeat call returns here, so registration and the zze calls below happen at most once.
    if (zzf) {
      return;
    }
    zzf = true;
    zzbkb.zza().zzc(this);
    float value = zzbkj.zza().zzg();
    zze.zzm(value);
    zze.zzl(zzbjz.zza().zzb());
    zze.zzi(this, zza);
  }

  @Override
  public final void zzb(View view) {
    // Does nothing after zzc, or when the same view is already attached; otherwise it replaces the
    // reference and notifies zze through zzn.
    if (!zzg && zzh() != view) {
      zzj(view);
      zze.zzn();
      Collection collection = zzbkb.zza().zze();
      // Detach the view from any other session that was tracking it.
      if (collection != null && !collection.isEmpty()) {
        for (zzbjo other : (Collection<zzbjo>) collection) {
          if (other != this && other.zzh() == view) {
            other.zzd.clear();
          }
        }
      }
    }
  }

  @Override
  public final void zzc() {
    if (zzg) {
      return;
    }
    zzd.clear();
    if (!zzg) {
      zzc.zzb();
    }
    // zzg is set before calling into zze and zzbkb, so any nested call to zzc returns at the guard
    // above.
    zzg = true;
    zze.zzk();
    zzbkb.zza().zzd(this);
    zze.zzb();
    // After this, zzf returns null.
    zze = null;
  }

  public final List zze() {
    return zzc.zza();
  }

  public final zzbkp zzf() {
    return zze;
  }

  public final String zzg() {
    return zzh;
  }

  public final View zzh() {
    return (View) zzd.get();
  }

  public final boolean zzi() {
    return zzf && !zzg;
  }
}
