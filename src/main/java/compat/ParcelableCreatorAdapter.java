package compat;

import android.os.Parcel;
import android.os.Parcelable;

import es.voghdev.pdfviewpager.library.util.VerticalViewPager;
import es.voghdev.pdfviewpager.library.util.VerticalViewPager.SavedState.CreatorCallbacks;

/**
 * Creator for {@link VerticalViewPager.SavedState} that reads the nested parcelable
 * with the supplied class loader, or the SavedState class loader when none is given.
 *
 * @param <T> the type to create Parcelable instances from
 */
public final class ParcelableCreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {
    public final CompatCreatorDelegate<T> delegate;

    public ParcelableCreatorAdapter(CreatorCallbacks delegate) {
        this.delegate = (CompatCreatorDelegate<T>) delegate;
    }

    @Override
    public T createFromParcel(Parcel in) {
        // The fields are read after the SavedState constructor has used the parcel. The int a,
        // then the nested parcelable b, must follow the order in which they were written.
        VerticalViewPager.SavedState state = new VerticalViewPager.SavedState(in);
        ClassLoader loader = VerticalViewPager.SavedState.class.getClassLoader();
        state.a = in.readInt();
        state.b = in.readParcelable(loader);
        return (T) state;
    }

    @Override
    public T createFromParcel(Parcel in, ClassLoader loader) {
        VerticalViewPager.SavedState state = new VerticalViewPager.SavedState(in);
        // A null loader falls back to the SavedState class loader, the same one the
        // single-argument form uses.
        if (loader == null) {
            loader = VerticalViewPager.SavedState.class.getClassLoader();
        }
        state.a = in.readInt();
        state.b = in.readParcelable(loader);
        return (T) state;
    }

    @Override
    public T[] newArray(int size) {
        // The array really holds SavedState, so T must be SavedState or a supertype for the cast
        // to hold.
        return (T[]) new VerticalViewPager.SavedState[size];
    }
}
