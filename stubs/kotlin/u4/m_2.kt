// Bridge: u4.m_2 stands for androidx.datastore.core.DataStore.
package u4

typealias m_2<T> = androidx.datastore.core.DataStore<T>
