/*
 * Narrows Glide's RequestManager so that every builder it hands out is a GlideRequest and the
 * options it stores are GlideOptions. Each as, load, download and file method defers to the
 * superclass and casts the result; the casts hold because the superclass makes its typed builders
 * through as(), which this class overrides. The option and lifecycle setters run the superclass
 * call and return this same manager cast back, so calls can be chained; three of them lock on this
 * instance while doing so.
 */
package com.obsarix.glideloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestManager} whose builder methods return {@link GlideRequest} and whose request
 * options are always {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

    /**
     * Default constructor for {@code GlideRequests}.
     */
    public GlideRequests(Glide glide,
                         Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode,
                         Context context) {
        // Glide passes the lifecycle and tree node so requests started here can follow the owning
        // screen's start, stop and destroy.
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // Every typed builder the superclass creates passes through here, so returning
        // GlideRequest is what lets the casts in the methods below succeed.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // Locks on the manager so this merge of default options cannot interleave with the other
        // synchronized setters on the same instance.
        synchronized (this) {
            // The superclass returns this manager, so the cast always refers back to this
            // GlideRequests.
            return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
        }
    }

    @Override
    public GlideRequests setDefaultRequestOptions(
            RequestOptions requestOptions) {
        // Unlike applyDefaultRequestOptions, this replaces the defaults rather than merging into
        // them; the stored value still passes through setRequestOptions below.
        synchronized (this) {
            return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
        }
    }

    /**
     * Same lock as the option setters, so switching to clear-on-stop cannot interleave with an
     * options change on this manager.
     */
    @Override
    public GlideRequests clearOnStop() {
        synchronized (this) {
            return (GlideRequests) super.clearOnStop();
        }
    }

    /**
     * Unlike the setters above, this one takes no lock of its own here before calling the
     * superclass.
     */
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The superclass builds this through as(Bitmap.class), so the object really is a
        // GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Every load overload from here down yields a Drawable builder, whatever the model type.
     */
    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    /**
     * Catch-all for model types that have no overload of their own.
     */
    @Override
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * Builds a File request with no model yet; one must be given with load before it can start.
     */
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public GlideRequest<File> download(Object model) {
        // Unlike downloadOnly, the model is set at once on the returned File builder.
        return (GlideRequest<File>) super.download(model);
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    public void setRequestOptions(RequestOptions toSet) {
        // GlideOptions are stored as given; any other RequestOptions is applied onto a fresh
        // GlideOptions, which starts empty and takes all the given settings.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Wrap plain options so the stored options are always GlideOptions.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
