/*
 * asListenableFuture wires an owner to a new future and a separate cancellation future, then
 * registers a ResumeHandler on the job. The returned future settles only when the job completes:
 * with its value, with its exception, or as cancelled. ResumeHandlerTest covers each of these
 * cases.
 */
package com.bumptech.glide;

import E3.JobControl;

import app.jobs.ResumeHandler;

import futures.FutureResult;

import mobileads.AdView;

import t.FutureHolder;
import t.FutureImpl;
import t.FutureOwner;

/**
 * Holds the splash banner (splashBanner, written by AdHelper.loadBanner) and turns a job into a future
 * (asListenableFuture) that ResumeHandler completes with the job's outcome.
 */
public final class StaticHolder {
    public static AdView splashBanner;

    public static FutureResult asListenableFuture(JobControl job) {
        FutureOwner owner = new FutureOwner();
        FutureHolder future = new FutureHolder(new FutureImpl());
        owner.future = future;
        owner.tag = "Deferred.asListenableFuture";
        owner.cancellationFuture = new FutureImpl();
        job.invokeOnCompletion(new ResumeHandler(owner, job));
        return future;
    }
}
