/*
 * Glide data fetcher generator that serves a request from files already in the disk cache.
 * startNext walks the cache keys in order and looks each up under a key built from the source key
 * and the request signature. For the first hit it tries the registry's file model loaders one by
 * one until one yields load data with a load path to the requested resource and transcode classes,
 * then starts that fetcher with this object as its callback. keyIndex, modelLoaders and
 * modelLoaderIndex persist between calls, so a later startNext resumes with the next loader or
 * key; results go to the FetcherReadyCallback tagged DATA_DISK_CACHE.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.pool.GlideTrace;

import java.io.File;
import java.util.List;

final class DiskCacheDataGenerator implements DataFetcherGenerator,
        DataFetcher.DataCallback<Object> {

    private final List<Key> keys;
    private final DecodeParams<?> mode;
    private final FetcherReadyCallback callback;

    /**
     * Starts at -1 so the first increment in startNext selects key 0.
     */
    private int keyIndex = -1;

    private Key sourceKey;

    private List<ModelLoader<File, ?>> modelLoaders;

    private int modelLoaderIndex;

    /**
     * Volatile, and cancel copies it to a local so its null check and the fetcher call see the
     * same object.
     */
    private volatile ModelLoader.LoadData<?> loadData;

    private File cacheFile;

    DiskCacheDataGenerator(
            DecodeParams<?> decodeHelper, FetcherReadyCallback callback) {
        this(decodeHelper.getCacheKeys(), decodeHelper, callback);
    }

    DiskCacheDataGenerator(List<Key> cacheKeys, DecodeParams<?> decodeHelper,
                           FetcherReadyCallback callback) {
        this.keys = cacheKeys;
        this.mode = decodeHelper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        GlideTrace.beginSection("DataCacheGenerator.startNext");
        try {
            // Advance through the cache keys until one has a cached file with model loaders left.
            while (modelLoaders == null || !hasNextModelLoader()) {
                keyIndex++;
                // Past the last key, later calls keep incrementing and keep returning false.
                if (keyIndex >= keys.size()) {
                    return false;
                }

                Key sourceId = keys.get(keyIndex);
                Key originalKey =
                        new OriginalCacheKey(
                                sourceId, mode.signature);
                cacheFile = mode.diskCacheProvider.getDiskCache().get(originalKey);
                // A miss leaves modelLoaders as it was, so the loop test moves on to the next key.
                if (cacheFile != null) {
                    this.sourceKey = sourceId;
                    modelLoaders = mode.glideContext.getRegistry().getModelLoaders(cacheFile);
                    modelLoaderIndex = 0;
                }
            }

            loadData = null;
            boolean started = false;
            while (!started && hasNextModelLoader()) {
                ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
                loadData =
                        modelLoader.buildLoadData(
                                cacheFile, mode.width, mode.height,
                                mode.options);
                // A loader that builds no load data, or whose fetcher's data class has no load
                // path to the requested classes, is passed over and the next loader is tried.
                if (loadData != null && mode.glideContext.getRegistry().getLoadPath(
                        loadData.fetcher.getDataClass(), mode.resourceClass, mode.transcodeClass)
                        != null) {
                    started = true;
                    loadData.fetcher.loadData(mode.priority, this);
                }
            }
            // Also false when the current file's remaining loaders are used up without a start;
            // this call does not go on to the next key.
            return started;
        } finally {
            GlideTrace.endSection();
        }
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE,
                sourceKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
