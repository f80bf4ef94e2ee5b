/*
 * Bundles a service API binding, its listener and a ConnectionHandler into one ServiceConnection.
 * The handler is built with this object before the service field is set.
 */
package app.ignite;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import connection.ServiceConnection;

import handlers.ConnectionHandler;

import listeners.IgniteListener;

public final class IgniteServiceConnection implements ServiceConnection {
    public IgniteListener listener;
    public ConnectionHandler handler;
    public IIgniteServiceAPI service;

    public IgniteServiceConnection(IIgniteServiceAPI igniteServiceAPI, IgniteListener igniteListener) {
        this.listener = igniteListener;
        this.handler = new ConnectionHandler(this);
        this.service = igniteServiceAPI;
    }
}
