// Bridge: i.h_2 stands for androidx.activity.result.contract.ActivityResultContracts.RequestPermission
// (R8's name for the contract; the marketing screen launches it with the notification permission).
package i

typealias h_2 = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
