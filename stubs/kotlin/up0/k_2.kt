// Bridge: up0.k_2 stands for kotlinx.coroutines.flow.FlowCollector.
package up0

typealias k_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
