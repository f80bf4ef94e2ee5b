/*
 * Binds views found in a source to the fields of a BaseCameraActivity and wires click listeners
 * that call its handler methods. Views fetched with findRequiredView must exist, so a layout
 * missing one fails at bind time with the quoted description. Views fetched with findOptionalView
 * may be absent; the field is then left null and no listener is set. bind must run before any of
 * these fields are read, and unbind clears only the field references.
 */
package zenvetec.mirror;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zenvetec.mirror.pro.R;

public class BaseCameraActivity$$ViewBinder<T extends BaseCameraActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // Optional lookup: layouts without a drawer leave drawerLayout null, which is why the
        // activity null-checks it before opening or closing it.
        target.drawerLayout = finder.castView(finder.findOptionalView(source, R.id.drawer_layout, null), R.id.drawer_layout, "field 'drawerLayout'");

        // The found view is kept in a local so the same instance receives both the field
        // assignment and the click listener.
        View view = finder.findOptionalView(source, R.id.upgrade_menu_item, null);
        target.upgradeMenuItem = finder.castView(view, R.id.upgrade_menu_item, "field 'upgradeMenuItem'");

        // The listener is attached only when the optional view exists, because castView passes a
        // missing view through as null.
        if (view != null)
        {
            // Each handler is wrapped in Butter Knife's debouncing listener, which ignores repeat
            // clicks delivered in quick succession.
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View view2)
                {
                    target.onUpgradeMenuItemClick();
                }
            });
        }

        // Required lookup: the description names the field, so a layout without the ad frame fails
        // here with a readable message instead of a later null pointer.
        target.adFrame = finder.castView(finder.findRequiredView(source, R.id.adFrame, "field 'adFrame'"), R.id.adFrame, "field 'adFrame'");

        target.zoomSeekBar = finder.castView(finder.findRequiredView(source, R.id.zoom_bar, "field 'zoomSeekBar'"), R.id.zoom_bar, "field 'zoomSeekBar'");

        target.exposureSeekBar = finder.castView(finder.findRequiredView(source, R.id.exposure_bar, "field 'exposureSeekBar'"), R.id.exposure_bar, "field 'exposureSeekBar'");

        target.exposureValueIndicator = finder.castView(finder.findOptionalView(source, R.id.exposureValueIndicator, null), R.id.exposureValueIndicator, "field 'exposureValueIndicator'");

        target.zoomValueIndicator = finder.castView(finder.findOptionalView(source, R.id.zoomValueIndicator, null), R.id.zoomValueIndicator, "field 'zoomValueIndicator'");

        // The description names both the field and the handler because this one view feeds both.
        // Its listener is set without a null check, since a required lookup does not return null.
        view = finder.findRequiredView(source, R.id.freeze_button, "field 'freezeImageButton' and method 'onFreezeClick'");
        target.freezeImageButton = finder.castView(view, R.id.freeze_button, "field 'freezeImageButton'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view2)
            {
                target.onFreezeClick();
            }
        });

        view = finder.findRequiredView(source, R.id.share_button, "method 'onShareClick'");
        target.shareButton = finder.castView(view, R.id.share_button, "field 'shareButton'");

        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view2)
            {
                target.onShareClick();
            }
        });

        view = finder.findRequiredView(source, R.id.save_button, "method 'onSaveClick'");
        target.saveButton = finder.castView(view, R.id.save_button, "field 'saveButton'");

        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view2)
            {
                target.onSaveClick();
            }
        });

        view = finder.findOptionalView(source, R.id.info_button, null);
        target.infoButton = finder.castView(view, R.id.info_button, "field 'infoButton'");

        if (view != null)
        {
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View view2)
                {
                    target.onInfoClick();
                }
            });
        }

        view = finder.findOptionalView(source, R.id.gallery_button, null);
        target.galleryButton = finder.castView(view, R.id.gallery_button, "field 'galleryButton'");

        if (view != null)
        {
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View view2)
                {
                    target.onGalleryClick();
                }
            });
        }

        target.preview = finder.castView(finder.findRequiredView(source, R.id.preview, "field 'preview'"), R.id.preview, "field 'preview'");

        // content is declared as a plain View, so it is assigned without a cast.
        target.content = finder.findRequiredView(source, R.id.content, "field 'content'");

        target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");

        // These drawer items have click handlers but no field, so the found view is used only for
        // its listener, and unbind has nothing to clear for them.
        view = finder.findOptionalView(source, R.id.gallery_menu_item, null);
        if (view != null)
        {
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View view2)
                {
                    target.onGalleryMenuItemClick();
                }
            });
        }

        view = finder.findOptionalView(source, R.id.about_menu_item, null);
        if (view != null)
        {
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View view2)
                {
                    target.onAboutMenuItemClick();
                }
            });
        }

        view = finder.findOptionalView(source, R.id.hamburger_button, null);
        if (view != null)
        {
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View view2)
                {
                    target.onDrawerClick();
                }
            });
        }

        view = finder.findOptionalView(source, R.id.sw_zoom_button, null);
        if (view != null)
        {
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View view2)
                {
                    // castParam converts the clicked view to the handler's ImageButton parameter,
                    // so onSwZoomClick receives the button whose icon it updates.
                    target.onSwZoomClick(finder.castParam(view2, "doClick", 0, "onSwZoomClick", 0));
                }
            });
        }
    }

    /**
     * Only field references are cleared. The listeners set in bind stay on their views and still
     * reference the target.
     */
    @Override
    public void unbind(T target)
    {
        target.drawerLayout = null;
        target.upgradeMenuItem = null;
        target.adFrame = null;
        target.zoomSeekBar = null;
        target.exposureSeekBar = null;
        target.exposureValueIndicator = null;
        target.zoomValueIndicator = null;
        target.freezeImageButton = null;
        target.shareButton = null;
        target.saveButton = null;
        target.infoButton = null;
        target.galleryButton = null;
        target.preview = null;
        target.content = null;
        target.progressBar = null;
    }
}
