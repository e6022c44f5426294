/*
 * Dagger factory that builds SerialCoursesLessonsPresenter from eight providers, one for each
 * constructor argument. get() asks every provider for a value and calls the constructor, while the
 * static create wraps a set of providers in a new factory. newSerialCoursesLessonsPresenter skips
 * the providers and builds a presenter from ready values. In all three, the argument order has to
 * stay the same as in the presenter constructor.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SerialCoursesLessonsContract;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;
import com.norrovex.zhihui.mvp.ui.adapter.SerialCoursesLessonsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SerialCoursesLessonsPresenter_Factory implements Factory<SerialCoursesLessonsPresenter> {
	/**
	 * Each of these eight fields is assigned once in the constructor, and get reads each of them
	 * one time per call.
	 */
	private final Provider<SerialCoursesLessonsContract.Model> modelProvider;

	private final Provider<SerialCoursesLessonsContract.View> rootViewProvider;

	private final Provider<RxErrorHandler> handlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	private final Provider<List<SerialCourseLessonEntity>> listProvider;

	private final Provider<SerialCoursesLessonsAdapter> adapterProvider;

	public SerialCoursesLessonsPresenter_Factory(
	    Provider<SerialCoursesLessonsContract.Model> modelProvider, 
	    Provider<SerialCoursesLessonsContract.View> rootViewProvider, 
	    Provider<RxErrorHandler> handlerProvider, 
	    Provider<Application> applicationProvider, 
	    Provider<ImageLoader> imageLoaderProvider, 
	    Provider<AppManager> appManagerProvider, 
	    Provider<List<SerialCourseLessonEntity>> listProvider, 
	    Provider<SerialCoursesLessonsAdapter> adapterProvider) {  
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.handlerProvider = handlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
		this.listProvider = listProvider;
		this.adapterProvider = adapterProvider;
	}

	@Override
	public SerialCoursesLessonsPresenter get() {  
        return new SerialCoursesLessonsPresenter(
        modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), listProvider.get(), adapterProvider.get()
        );
	}

	/**
	 * Only wraps the providers; no presenter is built until get is called.
	 */
	public static Factory<SerialCoursesLessonsPresenter> create(
	    Provider<SerialCoursesLessonsContract.Model> modelProvider, 
	    Provider<SerialCoursesLessonsContract.View> rootViewProvider, 
	    Provider<RxErrorHandler> handlerProvider, 
	    Provider<Application> applicationProvider, 
	    Provider<ImageLoader> imageLoaderProvider, 
	    Provider<AppManager> appManagerProvider, 
	    Provider<List<SerialCourseLessonEntity>> listProvider, 
	    Provider<SerialCoursesLessonsAdapter> adapterProvider) {  
	    return new SerialCoursesLessonsPresenter_Factory(
	        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
	}

	   /**
	    * Builds a presenter directly from instances, for callers that already hold every
	    * dependency.
	    */
	   public static SerialCoursesLessonsPresenter newSerialCoursesLessonsPresenter(
            SerialCoursesLessonsContract.Model model, 
            SerialCoursesLessonsContract.View rootView, 
            RxErrorHandler handler, 
            Application application, 
            ImageLoader imageLoader, 
            AppManager appManager, 
            List<SerialCourseLessonEntity> list,
            SerialCoursesLessonsAdapter adapter) {  
            return new SerialCoursesLessonsPresenter(
            model, rootView, handler, application, imageLoader, appManager, list, adapter);
    }
}
