/*
 * Fluent builder that fills a zzc message: every setter calls zzaf() first, then hands the
 * inherited instance zza, cast to zzc, to a static zzc method, and returns this so calls can be
 * chained.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Builder for {@link zzc}. */
public final class zzb
        extends zzckc
    implements zzclv {

  /**
   * Both constructors pass zzc.zzb() to the zzckc constructor, so every builder starts from the
   * instance that call returns.
   */
  private zzb()
    {
    super(zzc.zzb());
    }

  /**
   * Each builder method forwards to the zzc static method two letters further on: zza goes to
   * zzc.zzc, zzb to zzc.zzd, and so on up to zzo, which goes to zzc.zzq.
   */
  public final zzb zza(long startTime)
    {
          // zzaf() runs before the write in all fifteen setters, and a new setter should keep that
          // same order.
          zzaf();
          // The cast relies on the inherited zza holding a zzc.
          zzc.zzc((zzc) this.zza, startTime);
          return this;
        }

  public final zzb zzb(long endTime)
    {
          zzaf();
          zzc.zzd((zzc) this.zza, endTime);
          return this;
        }

  public final zzb zzc(zzl status)
    {
          zzaf();
          zzc.zze((zzc) this.zza, status);
          return this;
        }

  public final zzb zzd(String name)
    {
          zzaf();
          zzc.zzf((zzc) this.zza, name);
          return this;
        }

  public final zzb zze(String label)
    {
          zzaf();
          zzc.zzg((zzc) this.zza, label);
          return this;
        }

  public final zzb zzf(zzf event)
    {
          zzaf();
          zzc.zzh((zzc) this.zza, event);
          return this;
        }

  public final zzb zzg(long offsetMillis)
    {
          zzaf();
          zzc.zzi((zzc) this.zza, offsetMillis);
          return this;
        }

  public final zzb zzh(long durationMillis)
    {
          zzaf();
          zzc.zzj((zzc) this.zza, durationMillis);
          return this;
        }

  public final zzb zzi(String tag)
    {
          zzaf();
          zzc.zzk((zzc) this.zza, tag);
          return this;
        }

  public final zzb zzj(String category)
    {
          zzaf();
          zzc.zzl((zzc) this.zza, category);
          return this;
        }

  public final zzb zzk(String description)
    {
          zzaf();
          zzc.zzm((zzc) this.zza, description);
          return this;
        }

  public final zzb zzl(String source)
    {
          zzaf();
          zzc.zzn((zzc) this.zza, source);
          return this;
        }

  public final zzb zzm(long count)
    {
          zzaf();
          zzc.zzo((zzc) this.zza, count);
          return this;
        }

  public final zzb zzn(String detail)
    {
          zzaf();
          zzc.zzp((zzc) this.zza, detail);
          return this;
        }

  public final zzb zzo(long limit)
    {
          zzaf();
          zzc.zzq((zzc) this.zza, limit);
          return this;
        }

  /**
   * The zza argument is ignored, so this public constructor has the same effect as the private
   * one.
   */
  public zzb(zza unused)
    {
    super(zzc.zzb());
    }
}
